package refactor.config;

/**
 * The keys and addresses a build of the app runs with (FZAppConstants.getAppConfig()).
 */
public interface AppConfig {

    SDKConfig getSdkConfig();

    UrlConfig getUrlConfig();
}
