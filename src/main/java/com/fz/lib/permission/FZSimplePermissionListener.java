package com.fz.lib.permission;

/**
 * The answer to a permission request: granted, or denied. onComplete (nothing left to ask) counts
 * as granted and onError (asked too recently, or the request failed) as denied.
 */
public interface FZSimplePermissionListener {
    void onGranted();

    void onDenied();

    default void onComplete() {
        onGranted();
    }

    default void onError() {
        onDenied();
    }
}
