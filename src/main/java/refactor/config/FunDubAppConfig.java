package refactor.config;

/**
 * The configuration of this app (applicationId com.fz.peiyin).
 */
public class FunDubAppConfig implements AppConfig {

    private final SDKConfig sdkConfig = new SDKConfig();
    private final UrlConfig urlConfig = new UrlConfig();

    @Override
    public SDKConfig getSdkConfig() {
        return sdkConfig;
    }

    @Override
    public UrlConfig getUrlConfig() {
        return urlConfig;
    }
}
