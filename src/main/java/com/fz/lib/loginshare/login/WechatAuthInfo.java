package com.fz.lib.loginshare.login;

/**
 * WeChat's answer to sns/oauth2/access_token (Gson reads the JSON keys as they are).
 */
public class WechatAuthInfo {
    public String access_token;
    public String openid;
}
