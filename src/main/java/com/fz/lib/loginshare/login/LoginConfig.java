/*
 * Holds an immutable set of per-provider keys, built with a Builder and handed to each login in
 * init. GoogleLogin needs googleIdToken, QQLogin appId, WechatLogin the wechat pair and WeiboLogin
 * the weibo pair.
 */
package com.fz.lib.loginshare.login;

public class LoginConfig {
    public final String appId;
    public final String wechatAppId;
    public final String wechatSecret;
    public final String weiboAppKey;
    public final String weiboRedirectUrl;
    public final String googleIdToken;

    private LoginConfig(Builder builder) {
        this.appId = builder.appId;
        this.wechatAppId = builder.wechatAppId;
        this.wechatSecret = builder.wechatSecret;
        this.weiboAppKey = builder.weiboAppKey;
        this.weiboRedirectUrl = builder.weiboRedirectUrl;
        this.googleIdToken = builder.googleIdToken;
    }

    /**
     * Public setters exist only for the Google and Wechat values; appId and the weibo fields can
     * be assigned only by code in the same package, and any unset field stays null.
     */
    public static class Builder {
        String appId;
        String wechatAppId;
        String wechatSecret;
        String weiboAppKey;
        String weiboRedirectUrl;
        String googleIdToken;

        public LoginConfig build() {
            return new LoginConfig(this);
        }

        public Builder setGoogleIdToken(String googleIdToken) {
            this.googleIdToken = googleIdToken;
            return this;
        }

        public Builder setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
            return this;
        }

        public Builder setWechatSecret(String wechatSecret) {
            this.wechatSecret = wechatSecret;
            return this;
        }
    }
}
