package com.fz.lib.permission;

import java.util.ArrayList;

/**
 * Static holder for the configuration. setConfig must run before items are built or labels are
 * read; it also opens the store of refusal times.
 */
public class FZPermissionSDK {
    private static FZPermissionConfig config;

    public static FZPermissionConfig getConfig() {
        return config;
    }

    public static void setConfig(FZPermissionConfig config) {
        FZPermissionSDK.config = config;
        FZPermissionPrefreHelper.getInstance().init(config.getApplication());
    }

    /**
     * 申请权限
     */
    public static boolean requestPermission(FZPermissionItem item, FZSimplePermissionListener listener) {
        // Hands the item to the FZPermissionUtils instance and returns its result.
        return FZPermissionUtils.getInstance().requestSinglePermission(item, listener);
    }

    /**
     * 申请权限
     */
    public static boolean requestPermissions(ArrayList<FZPermissionItem> items, FZSimplePermissionListener listener) {
        // Same as above for a list of items.
        return FZPermissionUtils.getInstance().requestPermissionList(items, listener);
    }
}
