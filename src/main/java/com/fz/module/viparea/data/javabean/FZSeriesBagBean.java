package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A series (hot IP) in the VIP area's full list.
 */
public class FZSeriesBagBean implements IKeep {
    public String id;
    public String title;
    public String pic;
    public int num;
}
