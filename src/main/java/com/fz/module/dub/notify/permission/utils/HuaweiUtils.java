package com.fz.module.dub.notify.permission.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The overlay permission on EMUI (Huawei): its phone manager's floating-view page.
 */
public final class HuaweiUtils {

    private HuaweiUtils() {
    }

    public static boolean hasPermission(Context context) {
        return RomUtils.checkOverlayOp(context);
    }

    public static void applyPermission(Context context) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity"));
        RomUtils.openSettings(context, intent);
    }
}
