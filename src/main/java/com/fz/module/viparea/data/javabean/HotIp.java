package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A popular series of the VIP home: its page (id), title, cover and number of episodes.
 */
public class HotIp implements IKeep {
    public String id;
    public String title;
    public String pic;
    public int num;
}
