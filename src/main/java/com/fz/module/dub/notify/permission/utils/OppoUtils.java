package com.fz.module.dub.notify.permission.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The overlay permission on ColorOS (OPPO): its safe center's floating-window page.
 */
public final class OppoUtils {

    private OppoUtils() {
    }

    public static boolean hasPermission(Context context) {
        return RomUtils.checkOverlayOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.safecenter",
                "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity"));
        RomUtils.openSettings(context, intent);
    }
}
