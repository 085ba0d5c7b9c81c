package com.fz.module.dub.notify.permission.utils;

import android.content.Context;
import android.content.Intent;

/**
 * The overlay permission on MIUI (Xiaomi): its own permission editor.
 */
public final class MiuiUtils {

    private MiuiUtils() {
    }

    public static boolean hasPermission(Context context) {
        return RomUtils.checkOverlayOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setAction("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        RomUtils.openSettings(context, intent);
    }
}
