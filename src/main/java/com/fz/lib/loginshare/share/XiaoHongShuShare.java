/*
 * Shares an image or video file to the app with package com.xingin.xhs by starting its ACTION_SEND
 * activity directly with a FileProvider content URI. share picks the file path by shareType, looks
 * for that package among activities that accept a send of the matching MIME type, checks that the
 * file exists, and launches the activity. Every failure is reported synchronously with code "0";
 * success is never reported, since no result comes back. init, detach and onActivityResult do
 * nothing, so no setup is needed.
 */
package com.fz.lib.loginshare.share;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 小红书分享
 */
public class XiaoHongShuShare implements IShare {

    private static final String TAG = XiaoHongShuShare.class.getSimpleName();

    /**
     * 小红书分享方式：采用傻方法调用，使用Intent启动小红书
     *
     * @param context  上下文
     */
    @Override
    public void share(Context context, int mode, ShareEntity entity, ShareCallback callback) {

        String pathname;
        // 只支持1图片和4视频
        if (entity.shareType == 1) {
            pathname = entity.imagePath;
        } else if (entity.shareType == 4) {
            pathname = entity.videoPath;
        } else {
            // Any type other than 1 or 4 fails at once, with the type number in the message.
            callback.onFailure(String.format("不支持的分享类型%s", entity.shareType), "0");
            return;
        }

        // 当前应用是否安装小红书
        boolean hasInstalledApp = false;
        // The probe intent uses the same MIME type as the real share, so only activities that
        // accept that kind of file are listed.
        Intent shareIntent = new Intent(Intent.ACTION_SEND, null);
        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
        shareIntent.setType(entity.shareType == 1 ? "image/*" : "video/*");
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(shareIntent, PackageManager.MATCH_DEFAULT_ONLY)) {
            // 小红书的包名是com.xingin.xhs
            String packageName = info.activityInfo.packageName;
            if (packageName.equals("com.xingin.xhs")) {
                hasInstalledApp = true;
                // 如果当前要分享的文件不存在，则分享失败
                if (TextUtils.isEmpty(pathname) || !(new File(pathname).exists())) {
                    callback.onFailure(String.format("要分享的文件%s不存在", pathname), "0");
                    return;
                }

                // 添加要分享到小红书的多媒体文件（使用FileProvider）
                try {
                    // The authority is the host package name plus ".fileProvider" and must match a
                    // provider declared by the host app. Otherwise getUriForFile throws, and the
                    // catch below reports it.
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(pathname));
                    Log.d(TAG, "photoUri == " + contentUri.toString());
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    ComponentName componentName = new ComponentName(packageName, info.activityInfo.name);
                    intent.setComponent(componentName);
                    // 设置intent type类型，如果为图片，请使用Image/*,如果为视频，请使用video/*
                    intent.setType(entity.shareType == 1 ? "image/*" : "video/*");
                    intent.putExtra(Intent.EXTRA_STREAM, contentUri);
                    intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, "tttt");
                    // setFlags replaces any earlier flags; NEW_TASK allows a non-Activity context
                    // to start the activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // Lets the receiving app read the content URI, which it could not open
                    // otherwise.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e.getMessage(), "0");
                }
                // Stops at the first match. hasInstalledApp is already true, so a launch failure
                // is not reported a second time as a missing app.
                break;
            }
        }

        // Reached only when no listed activity belongs to the package.
        if (!hasInstalledApp) {
            callback.onFailure("未安装小红书", "0");
        }
    }

    @Override
    public void init(Context context, ShareConfig config) {

    }

    @Override
    public void detach() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
