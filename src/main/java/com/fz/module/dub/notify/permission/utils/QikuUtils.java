package com.fz.module.dub.notify.permission.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The overlay permission on 360 (Qiku) phones: the settings app's overlay list.
 */
public final class QikuUtils {

    private QikuUtils() {
    }

    public static boolean hasPermission(Context context) {
        return RomUtils.checkOverlayOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.android.settings",
                "com.android.settings.Settings$OverlaySettingsActivity"));
        RomUtils.openSettings(context, intent);
    }
}
