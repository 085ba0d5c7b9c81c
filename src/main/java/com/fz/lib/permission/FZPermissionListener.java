package com.fz.lib.permission;

/**
 * Follows a permission request item by item: each item granted or refused, then the whole request
 * completed (all granted) or ended in error (refused or cancelled).
 */
public interface FZPermissionListener {
    void onGranted(FZPermissionItem permissionItem);

    void onRefused(FZPermissionItem permissionItem);

    void onComplete();

    void onError();
}
