package com.fz.lib.loginshare.login;

/**
 * WeChat's answer to sns/userinfo (Gson reads the JSON keys as they are); sex is 1 male, 2 female.
 */
public class WechatUserInfo {
    public String nickname;
    public int sex;
    public String headimgurl;
}
