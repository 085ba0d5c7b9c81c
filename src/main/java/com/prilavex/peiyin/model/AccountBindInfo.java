package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * Which accounts the user has bound (1 bound, 0 not), cached as JSON.
 */
public class AccountBindInfo implements Serializable, FZBean {
    public int is_mobile;
    public int is_qq;
    public int is_weibo;
    public int is_wechat;
    public int is_guest;
    public int mtype;
}
