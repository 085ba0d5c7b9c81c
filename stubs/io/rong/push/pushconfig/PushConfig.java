// Stand-in for RongCloud push's configuration (io.rong.push.pushconfig.PushConfig; the SDK is not served).
package io.rong.push.pushconfig;

public class PushConfig {
    private String miAppId;
    private String miAppKey;
    private boolean hwPush;
    private String meizuAppId;
    private String meizuAppKey;

    public String getMiAppId() {
        return miAppId;
    }

    public boolean isHwPush() {
        return hwPush;
    }

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableMiPush(String appId, String appKey) {
            config.miAppId = appId;
            config.miAppKey = appKey;
            return this;
        }

        public Builder enableHWPush(boolean enable) {
            config.hwPush = enable;
            return this;
        }

        public Builder enableMeiZuPush(String appId, String appKey) {
            config.meizuAppId = appId;
            config.meizuAppKey = appKey;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
