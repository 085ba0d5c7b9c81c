package com.prilavex.peiyin.model;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * A WeChat user's profile (sns/userinfo).
 */
public class WeChatUserInfo implements Serializable, FZBean {
    public String openid;
    public String nickname;
    public int sex;
    public String headimgurl;
    public String unionid;
}
