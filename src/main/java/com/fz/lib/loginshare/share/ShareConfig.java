/*
 * Immutable settings that hold each platform's app id and related keys, built through the nested
 * Builder and read by each share delegate's init.
 */
package com.fz.lib.loginshare.share;

public class ShareConfig {
    public final String qqAppId;
    public final String wechatAppId;
    public final String weiboAppId;
    public final String tiktokAppId;
    public final String xiaohongshuAppId;
    public final String xiaohongshuSecret;
    public final String ddAppId;
    public final boolean ddDebug;
    public final String facebookAppId;
    public final String facebookClientToken;

    /**
     * Copies every builder field once, so changing the builder after build does not affect a
     * config already built.
     */
    private ShareConfig(Builder builder) {
        this.qqAppId = builder.qqAppId;
        this.wechatAppId = builder.wechatAppId;
        this.weiboAppId = builder.weiboAppId;
        this.xiaohongshuAppId = builder.xiaohongshuAppId;
        this.xiaohongshuSecret = builder.xiaohongshuSecret;
        this.tiktokAppId = builder.tiktokAppId;
        this.ddAppId = builder.ddAppId;
        this.ddDebug = builder.ddDebug;
        this.facebookAppId = builder.facebookAppId;
        this.facebookClientToken = builder.facebookClientToken;
    }

    /**
     * Only wechatAppId and xiaohongshuAppId have public setters; the other fields are
     * package-private, so only code in this package can assign them before build.
     */
    public static class Builder {
        String qqAppId;
        String wechatAppId;
        String weiboAppId;
        String tiktokAppId;
        String xiaohongshuAppId;
        String xiaohongshuSecret;
        String ddAppId; // ding ding app id
        String facebookAppId = "YOUR_FACEBOOK_APP_ID";
        String facebookClientToken = "YOUR_FACEBOOK_CLIENT_TOKEN";
        /**
         * Defaults to true and is passed to DDShareApiFactory.createDDShareApi in DDShare.init.
         */
        boolean ddDebug = true;

        public ShareConfig build() {
            return new ShareConfig(this);
        }

        public Builder setWechatAppId(String wechatAppId) {
            this.wechatAppId = wechatAppId;
            return this;
        }

        public Builder setXiaohongshuAppId(String xiaohongshuAppId) {
            this.xiaohongshuAppId = xiaohongshuAppId;
            return this;
        }


    }

}
