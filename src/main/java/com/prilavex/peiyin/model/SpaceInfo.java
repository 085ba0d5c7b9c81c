package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A user's profile as the user-info screen shows it.
 */
public class SpaceInfo implements Serializable, FZBean {
    public String nickname;
    public String avatar;
    public int sex;
    public String area;
    public String school_str;
    public String birthday;
    public String signature;
    public String user_number;
}
