package refactor.config;

/**
 * Keys of the outside SDKs (WeChat, the OCR service). The real keys are not part of the source:
 * these are placeholders in the form the rest of the tree uses.
 */
public class SDKConfig {

    public String getWechatAppId() {
        return "YOUR_WECHAT_APP_ID";
    }

    /** Same WeChat app as {@link #getWechatAppId()}. */
    public String getWxAppId() {
        return getWechatAppId();
    }

    public String getWechatAppSecret() {
        return "YOUR_WECHAT_APP_SECRET";
    }

    public String getApiKey() {
        return "YOUR_OCR_API_KEY";
    }

    public String getSecretKey() {
        return "YOUR_OCR_SECRET_KEY";
    }
}
