/*
 * Shared entry point for runtime permission requests. Every public request method ends in
 * requestPermissionList, which drops permissions already granted and fills in a default name and
 * tip for the first remaining one. It then either reports a recent denial or builds and starts an
 * FZPermissionRequest. The caller's listener gets onComplete straight away when nothing needs
 * asking and onError when a recent denial blocks the request; otherwise it is handed to the
 * request builder next to an internal listener that only logs. The application context and all
 * settings are read from FZPermissionSDK.getConfig().
 */
package com.fz.lib.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC：权限申请工具类
 * <p>
 */
public class FZPermissionUtils {

    private static FZPermissionUtils instance;

    private FZPermissionUtils() {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static FZPermissionUtils getInstance() {
        if (instance == null) {
            synchronized (FZPermissionUtils.class) {
                instance = new FZPermissionUtils();
            }
        }
        return instance;
    }

    /**
     * 申请单个权限
     *
     * @param activity
     * @param permissionItem
     */
    public boolean requestPermission(Context activity, FZPermissionItem permissionItem, FZSimplePermissionListener permissionListenerAdapter) {
        // Passes straight to requestSinglePermission, so the result is that of
        // requestPermissionList.
        return requestSinglePermission(permissionItem, permissionListenerAdapter);
    }

    /**
     * 申请多个权限
     *
     * @param activity       进行授权请求的Activity
     * @param permissionList 被请求的权限集合
     */
    public boolean requestPermissions(Context activity, List<FZPermissionItem> permissionList, FZSimplePermissionListener permissionListenerAdapter) {
        return requestPermissionList(permissionList, permissionListenerAdapter);
    }

    /**
     * 申请一个权限
     *
     * @param permissionItem
     */
    public boolean requestSinglePermission(FZPermissionItem permissionItem, FZSimplePermissionListener listener) {
        // Wraps the single item in a one-element list so it takes the same path as a list request.
        List<FZPermissionItem> list = new ArrayList<FZPermissionItem>();
        list.add(permissionItem);
        return requestPermissionList(list, listener);
    }

    /**
     * 申请多个权限
     *
     * @param permissionList
     */
    public boolean requestPermissionList(List<FZPermissionItem> permissionList, FZSimplePermissionListener listener) {
        // The SDK check must come first, because Context.checkSelfPermission below exists only
        // from API 23 (Android 6.0), and before that permissions are granted at install time. A
        // null or empty list also returns false after onComplete.
        if (null == permissionList || permissionList.size() <= 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {/* 非Android6.0 或者list为null 或者 list中的值为0 */
            listener.onComplete();
            return false;
        }

        // 过滤出没有授权的权限
        ArrayList<FZPermissionItem> permissions = new ArrayList<FZPermissionItem>();
        // Checks each item against the application context and keeps only those not
        // PERMISSION_GRANTED. For example, a camera and storage list where storage is already
        // granted leaves just the camera item.
        for (FZPermissionItem mPermissionEntity : permissionList) {
            int sel = FZPermissionSDK.getConfig().getApplication().checkSelfPermission(mPermissionEntity.getPermissionValue());
            if (sel != PackageManager.PERMISSION_GRANTED) {
                permissions.add(mPermissionEntity);
            }
        }

        // Returning false after onComplete here means every requested permission was already
        // granted. True below means at least one was not, whether it was then requested or
        // blocked.
        if (permissions.size() <= 0) {/* 如果判断出此时传入的权限都是授予 的 */
            listener.onComplete();
            return false;
        }

        // Only the first ungranted item gets a default name and tip, looked up in
        // FZPermissionConstant by its permission value. Later items keep whatever they were given,
        // and the change is made on the caller's own item object.
        FZPermissionItem permissionItem = permissions.get(0);
        // 如果没设置权限名
        if (TextUtils.isEmpty(permissionItem.mPermissionName)) {
            permissionItem.setPermissionName(FZPermissionConstant.getPermissionName(permissionItem.getPermissionValue()));
        }

        // 如果没设置权限描述
        if (TextUtils.isEmpty(permissionItem.mPermissionRequestTip)) {
            permissionItem.setPermissionRequestTip(FZPermissionConstant.getPermissionDescription(permissionItem.getPermissionValue()));
        }

        // A recent denial skips the system request entirely and reports onError to the caller.
        if (isRecentlyDenied(permissions)) {//近期已经被拒
            listener.onError();
        } else {
            // The builder gets the application context, the filtered list, the logging listener
            // and the caller's listener, and request() starts the flow.
            FZPermissionRequest.Builder builder = new FZPermissionRequest.Builder(FZPermissionSDK.getConfig().getApplication());
            builder.setTipMessage("");
            builder.addPermissions(permissions);
            builder.setPermissionListener(getPermissionListener());
            builder.setSimplePermissionListener(listener);
            FZPermissionRequest permissionsRequest = builder.build();
            permissionsRequest.request();
        }
        return true;
    }

    /**
     * Returns true at the first item asked for within the configured retry interval, which is in
     * seconds since elapsed milliseconds are divided by 1000. With an interval of 60 and a last
     * request 30000 ms ago, 30 < 60 counts as recent. A stored time of 0 is treated as never
     * requested, and an interval of 0 or less turns the check off. The denied listener, if set, is
     * told about that one item only.
     */
    private boolean isRecentlyDenied(ArrayList<FZPermissionItem> permissions) {
        //权限列表中的权限，是否由于近期曾经被拒绝而需要提醒
        // 如果需要重新申请，则尝试提示重新申请
        if (FZPermissionSDK.getConfig().getRetryInterval() > 0) {
            for (FZPermissionItem permission : permissions) {
                long lastRequestTime = FZPermissionPrefreHelper.getInstance().getLastRequestTime(permission);
                //权限申请过于频繁，则需要提醒
                if (lastRequestTime != 0 && (System.currentTimeMillis() - lastRequestTime) / 1000 < FZPermissionSDK.getConfig().getRetryInterval()) {
                    // 调用需要重新申请的回调
                    FZPermissionConfig.DeniedRequestListener deniedRequestListener = FZPermissionSDK.getConfig().getDeniedRequestListener();
                    if (deniedRequestListener != null) {
                        deniedRequestListener.onDenied(permission);
                    }
                    return true;
                }
            }
        }
        return false;
    }



    /**
     * 获得权限请求回调接口(回调给mPermissionRequest的)
     */
    private FZPermissionListener getPermissionListener() {
        // Internal listener for the request itself. It only logs each outcome under the
        // FZPermissionUtils tag, and only while the config's enabled flag is set.
        return new FZPermissionListener() {
            @Override
            public void onGranted(FZPermissionItem permissionItem) {
                if (FZPermissionSDK.getConfig().isEnabled()) {
                    Log.i("FZPermissionUtils", "用户了通过了："+permissionItem.getPermissionName()+" 的权限申请");
                }
            }


            @Override
            public void onRefused(FZPermissionItem permissionItem) {
                if (FZPermissionSDK.getConfig().isEnabled()) {
                    Log.i("FZPermissionUtils", "用户拒绝了："+permissionItem.getPermissionName()+" 的权限申请");
                }
            }

            @Override
            public void onComplete() {
                //成功完成授权流程的回调
                if (FZPermissionSDK.getConfig().isEnabled()) {
                    Log.i("FZPermissionUtils", "权限授予完毕");
                }
            }

            @Override
            public void onError() {
                //申请权限是发生错误/取消的回调
                if (FZPermissionSDK.getConfig().isEnabled()) {
                    Log.i("FZPermissionUtils", "申请权限是发生错误/取消");
                }
            }
        };
    }

    /**
     * Same as requestPermissionList, under the name callers use.
     */
    public boolean requestPermissions(List<FZPermissionItem> permissionList, FZSimplePermissionListener listener) {
        return requestPermissionList(permissionList, listener);
    }
}
