/*
 * Immutable settings for the permission library, made through the nested Builder: the application,
 * an enabled flag, a listener for refused items, a retry interval and an app name. build throws a
 * NullPointerException with the message "application is null" when no application was set.
 * Constructing a config also opens the refusal-time store with that application.
 */
package com.fz.lib.permission;

import android.app.Application;

import java.util.Objects;

public class FZPermissionConfig {
    private Application application;
    private boolean enabled;
    private DeniedRequestListener deniedRequestListener;
    /**
     * Only stored and returned here; this class fixes no unit for it.
     */
    private int retryInterval;
    private String appName;

    public interface DeniedRequestListener {
        void onDenied(FZPermissionItem item);
    }

    private static void requireApplication(Object applicationObj) {
        Objects.requireNonNull(applicationObj, "application is null");
    }

    private FZPermissionConfig(Builder builder)  {
        enabled = builder.enabled;
        application = builder.application;
        deniedRequestListener = builder.deniedRequestListener;
        retryInterval = builder.retryInterval;
        appName = builder.appName;
        // Opening the store here makes it ready for any built config, even before
        // FZPermissionSDK.setConfig runs. init ignores repeat calls once the store is open.
        FZPermissionPrefreHelper.getInstance().init(application);
    }

    public String getAppName() {
        return appName;
    }

    public Application getApplication() {
        return application;
    }

    public DeniedRequestListener getDeniedRequestListener() {
        return deniedRequestListener;
    }

    public int getRetryInterval() {
        return retryInterval;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static class Builder {
        /**
         * Defaults are disabled, a retry interval of 0, and a null listener and app name. A null
         * or empty app name makes the permission texts fall back to a built-in sample name.
         */
        private boolean enabled = false;
        private Application application;
        private DeniedRequestListener deniedRequestListener;
        private int retryInterval = 0;
        private String appName;


        public FZPermissionConfig build() {
            requireApplication(application);
            return new FZPermissionConfig(this);
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setDeniedRequestListener(DeniedRequestListener deniedRequestListener) {
            this.deniedRequestListener = deniedRequestListener;
            return this;
        }

        public Builder setRetryInterval(int retryInterval) {
            this.retryInterval = retryInterval;
            return this;
        }

    }
}
