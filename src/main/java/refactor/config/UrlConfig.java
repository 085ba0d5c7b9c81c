package refactor.config;

/**
 * Addresses of the app's own web pages (agreements and policies), opened in its web view. The
 * host is the anonymised one the rest of the tree names.
 */
public class UrlConfig {

    private static final String WAP = "https://wap.dubbing.example/";

    public String getUserProtocolUrl() {
        return WAP + "protocol/user";
    }

    public String getPrivacyProtocolUrl() {
        return WAP + "protocol/privacy";
    }

    public String getChildProtocolUrl() {
        return WAP + "protocol/child";
    }

    public String getSdkProtocolUrl() {
        return WAP + "protocol/sdk";
    }

    public String getUgcHomeUrl() {
        return WAP + "ugc/home";
    }

    public String getPrivacyGuideUrl() {
        return WAP + "protocol/privacyGuide";
    }
}
