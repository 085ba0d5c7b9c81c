/*
 * Checks whether the app may draw overlay windows and, if not, asks the user and opens the
 * matching settings screen. One shared instance is created lazily with double-checked locking on a
 * volatile field. Below API 23 the check and the settings jump go to vendor-specific helpers
 * chosen by RomUtils. From 23 on, Settings.canDrawOverlays and the platform's overlay-permission
 * screen are used, while Meizu devices go to their helper on any version. ensureOverlayPermission
 * ties these together: a failing check leads to the dialog, and from there to settings.
 */
package com.fz.module.dub.notify.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.fz.module.dub.notify.permission.utils.HuaweiUtils;
import com.fz.module.dub.notify.permission.utils.MeizuUtils;
import com.fz.module.dub.notify.permission.utils.MiuiUtils;
import com.fz.module.dub.notify.permission.utils.OppoUtils;
import com.fz.module.dub.notify.permission.utils.QikuUtils;
import com.fz.module.dub.notify.permission.utils.RomUtils;

import java.lang.reflect.Field;

public class NotifyWindowManager {
    /**
     * volatile so a thread that sees a non-null reference also sees a fully constructed instance.
     */
    private static volatile NotifyWindowManager sInstance;

    public static NotifyWindowManager getInstance() {
        if (sInstance == null) {
            synchronized (NotifyWindowManager.class) {
                // The second check inside the lock stops two threads that both saw null from
                // creating two instances.
                if (sInstance == null) {
                    sInstance = new NotifyWindowManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 检测悬浮窗权限
     *
     * @param context context
     */
    public void ensureOverlayPermission(Context context) {
        // Only shows the dialog; it returns before the user answers and does not check again
        // afterwards.
        if (!hasOverlayPermission(context)) {
            showPermissionDialog(context);
        }
    }

    /**
     * 是否有悬浮窗权限
     *
     * @param context context
     * @return true if has permission else false
     */
    public boolean isOverlayGranted(Context context) {
        return hasOverlayPermission(context);
    }

    /**
     * 去系统权限设置页
     */
    private void openPermissionSettings(Context context, boolean openSettings) {
        // The negative dialog button passes false, so declining just closes the dialog.
        if (!openSettings) {
            return;
        }
        // Below API 23, ROMs other than the five listed get no settings screen at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomUtils.isMiui()) {
                MiuiUtils.applyPermission(context);
            } else if (RomUtils.isMeizu()) {
                MeizuUtils.applyPermission(context);
            } else if (RomUtils.isHuawei()) {
                HuaweiUtils.applyPermission(context);
            } else if (RomUtils.isQiku()) {
                QikuUtils.applyPermission(context);
            } else if (RomUtils.isOppo()) {
                OppoUtils.applyPermission(context);
            }
        } else {
            requestOverlayPermissionLegacy(context);
        }
    }

    /**
     * 通过反射跳转6.0及以上的权限页面
     */
    public static void openOverlaySettings(Context context) throws NoSuchFieldException, IllegalAccessException {
        Class<?> clazz = Settings.class;
        // Reads the platform constant by reflection; on systems without it, getDeclaredField
        // throws NoSuchFieldException, which the caller logs. The field is static, hence
        // get(null).
        Field field = clazz.getDeclaredField("ACTION_MANAGE_OVERLAY_PERMISSION");

        Intent intent = new Intent(field.get(null).toString());
        // NEW_TASK lets the activity start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The package: URI opens the entry for this app rather than the full list.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        context.startActivity(intent);
    }

    /**
     * 申请系统悬浮窗权限
     *
     * @param context context
     */
    private void requestOverlayPermissionLegacy(Context context) {
        // Meizu is checked before the version, so Meizu devices never reach the reflective path.
        // On API 23 and later, other devices use that path, and any failure is only logged.
        if (RomUtils.isMeizu()) {
            MeizuUtils.applyPermission(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                openOverlaySettings(context);
            } catch (Exception e) {
                Log.e("FZFloatWindowManager", Log.getStackTraceString(e));
            }
        }
    }

    /**
     * 弹出权限弹窗
     *
     * @param context context
     */
    private void showPermissionDialog(final Context context) {
        // Cancelable, so tapping outside dismisses the dialog without opening settings.
        new AlertDialog.Builder(context).setCancelable(true).setTitle("")
                .setMessage("您的手机没有授予悬浮窗权限，请开启后再试")
                .setPositiveButton("现在去开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPermissionSettings(context, true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("暂不开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openPermissionSettings(context, false);
                        dialog.dismiss();
                    }
                }).create().show();
    }

    /**
     * 判断是否有悬浮窗权限
     *
     * @return true:有权限  false:无权限
     */
    private boolean hasOverlayPermission(Context context) {
        boolean result;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (RomUtils.isMiui()) {
                result = MiuiUtils.hasPermission(context);
            } else if (RomUtils.isMeizu()) {
                result = MeizuUtils.hasPermission(context);
            } else if (RomUtils.isHuawei()) {
                result = HuaweiUtils.hasPermission(context);
            } else if (RomUtils.isQiku()) {
                result = QikuUtils.hasPermission(context);
            } else if (RomUtils.isOppo()) {
                result = OppoUtils.hasPermission(context);
            } else {
                // Other ROMs below API 23 end up in checkOverlayPermission, which returns true for
                // them because neither of its branches applies.
                result = checkOverlayPermission(context);
            }
        } else {
            result = checkOverlayPermission(context);
        }

        return result;
    }

    /**
     * 检测一般的悬浮窗权限
     *
     * @param context context
     * @return true if has permission else false
     */
    private boolean checkOverlayPermission(Context context) {
        // Defaults to true. The value stands wherever no check runs, and also when canDrawOverlays
        // throws, since the catch only logs.
        boolean result = true;
        if (RomUtils.isMeizu()) {
            result = MeizuUtils.hasPermission(context);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                result = Settings.canDrawOverlays(context);
            } catch (Exception e) {
                Log.e("FZFloatWindowManager", Log.getStackTraceString(e));
            }
        }
        return result;
    }
}
