package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A hot series shown in the VIP home's hot-IP block.
 */
public class HotIp implements IKeep {
    public String id;
    public String title;
    public String pic;
    public int num;
}
