/*
 * Holds one course album. The int flags are read as booleans by comparing to 1, and is_vip
 * distinguishes vip (1) from svip (2).
 */
package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

public class CourseAlbum implements Serializable, FZBean {
    private static final long serialVersionUID = 1L;

    public int id;
    public int status;
    public int sort;
    public String pic;

    public String description;
    public int dif_level;

    public String album_title;
    public int views;
    public int course_num;
    private int is_needbuy;//是否需要购买
    private int is_vip;
    private int is_strate;//是否攻略课程（0:不是，1:是）

    public boolean isNeedBuy() {
        return is_needbuy == 1;
    }

    public boolean isStrategy() {
        return is_strate == 1;
    }
    /**
     * isVip and isSvip cannot both be true, since is_vip holds one value.
     */
    public boolean isVip() {
        return is_vip == 1;
    }
    public boolean isSvip() {
        return is_vip == 2;
    }
}
