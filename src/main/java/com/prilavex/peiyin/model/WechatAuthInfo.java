package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * The answer of WeChat's code exchange (sns/oauth2/access_token).
 */
public class WechatAuthInfo implements Serializable, FZBean {
    public String access_token;
    public String openid;
    public String refresh_token;
    public String unionid;
}
