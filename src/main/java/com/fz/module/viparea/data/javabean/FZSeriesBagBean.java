package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;

/**
 * A series of courses in the popular list: its title, cover and number of episodes.
 */
public class FZSeriesBagBean implements IKeep {
    public String id;
    public String title;
    public String pic;
    public int num;
}
