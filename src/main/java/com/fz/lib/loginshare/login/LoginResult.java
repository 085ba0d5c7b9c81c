package com.fz.lib.loginshare.login;

/**
 * The account a third-party sign-in gives back. loginType is the LoginProxy type (1 QQ, 2 WeChat,
 * 3 Weibo, 4 BBK, 5 Google, 6 Huawei); gender is 1 male, 2 female, 0 unknown.
 */
public class LoginResult {
    public int loginType;
    public String openId;
    public String unionId;
    public String token;
    public String nickname;
    public String avatarUrl;
    public int gender;
    public String userInfoUrl;
}
