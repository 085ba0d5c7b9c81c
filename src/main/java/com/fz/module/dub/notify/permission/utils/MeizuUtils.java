package com.fz.module.dub.notify.permission.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The overlay permission on Flyme (Meizu): its security app's page for the app.
 */
public final class MeizuUtils {

    private MeizuUtils() {
    }

    public static boolean hasPermission(Context context) {
        return RomUtils.checkOverlayOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.meizu.safe.security.SHOW_APPSEC");
        intent.putExtra("packageName", context.getPackageName());
        RomUtils.openSettings(context, intent);
    }
}
