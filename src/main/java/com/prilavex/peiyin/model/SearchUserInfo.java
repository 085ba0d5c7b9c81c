package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A user found by the user search.
 */
public class SearchUserInfo implements Serializable, FZBean {
    public int uid;
    public String nickname;
    public String avatar;
    public int sex;
    public String area;
    public String school_str;
    public int fans;
    public int shows;
    public int is_follow;
    public int is_following;
}
