/*
 * Stores, for each permission item, the last time it was refused, in a private shared-preferences
 * file that init opens. Keys are the item's tag, an underscore and its permission value, and times
 * come from System.currentTimeMillis.
 */
package com.fz.lib.permission;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 用来记录权限拒绝时间
 */
public class FZPermissionPrefreHelper {
    private static final FZPermissionPrefreHelper instance = new FZPermissionPrefreHelper();

    private SharedPreferences preferences;

    private FZPermissionPrefreHelper() {

    }

    public static FZPermissionPrefreHelper getInstance() {
        return instance;
    }

    /**
     * Repeat calls are ignored once the file is open, so the first context is kept; the record and
     * read methods need init to have run.
     */
    public void init(Context context) {
        if (preferences == null) {
            preferences = context.getSharedPreferences("prefre_fz_premission", Context.MODE_PRIVATE);
        }
    }

    public void recordRequestTime(FZPermissionItem permissionItem) {
        String key = permissionItem.getPermissionTag() + "_" + permissionItem.getPermissionValue();
        preferences.edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public long getLastRequestTime(FZPermissionItem permissionItem) {
        String key = permissionItem.getPermissionTag() + "_" + permissionItem.getPermissionValue();
        // Returns 0 when no time was recorded under that key.
        return preferences.getLong(key, 0);
    }
}
