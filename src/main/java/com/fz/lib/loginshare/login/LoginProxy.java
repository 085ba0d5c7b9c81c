/*
 * Keeps one process-wide entry point that holds the shared LoginConfig and the currently active
 * provider login. init stores the config, and startLogin picks a provider by type, tears down the
 * previous one, then initialises and starts the new one. onActivityResult and detach are passed on
 * to whichever provider is active.
 */
package com.fz.lib.loginshare.login;

import android.content.Context;
import android.content.Intent;

public class LoginProxy implements ILogin {
    private static LoginProxy instance;
    private ILogin loginImpl;

    private LoginConfig config;

    private LoginProxy() {
    }

    public static LoginProxy getInstance() {
        if (instance == null) {
            instance = new LoginProxy();
        }
        return instance;
    }

    @Override
    public void login(LoginCallback loginCallback) {
        // Logins must go through startLogin, which knows which provider to use.
        throw new IllegalArgumentException("user login with type");
    }

    @Override
    public void init(Context context, LoginConfig loginConfig) {
        // Only stores the config; it must be called before startLogin, which hands this value to
        // each provider's init.
        this.config = loginConfig;
    }

    public LoginConfig getConfig() {
        return config;
    }

    @Override
    public void detach() {
        if (loginImpl != null) {
            loginImpl.detach();
        }
        loginImpl = null;
    }

    public void startLogin(Context context, int type, LoginCallback loginCallback) {
        if (loginImpl != null) {
            loginImpl.detach();
        }
        loginImpl = null;
        switch (type) {
            case 1:
                loginImpl = new QQLogin();
                break;
            case 2:
                loginImpl = new WechatLogin();
                break;
            case 3:
                loginImpl = new WeiboLogin();
                break;
            case 4:
                loginImpl = new BBKLogin();
                break;
            case 5:
                loginImpl = new GoogleLogin();
                break;
            case 6:
                loginImpl = new HuaWeiLogin();
                break;
        }
        // An unknown type, such as 0 or 7, throws here, after the previous provider has already
        // been detached and cleared.
        if (loginImpl == null) {
            throw new IllegalArgumentException("invalid type");
        }
        loginImpl.init(context, config);
        loginImpl.login(loginCallback);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (loginImpl != null) {
            loginImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

}
