/*
 * Shares to QQ and Qzone through the Tencent SDK. init needs an Activity, keeps it and creates the
 * Tencent instance. share, called after init, stores the callback, checks that QQ is installed and
 * builds the request Bundle on a new thread, because image URLs may be downloaded and bitmaps
 * saved to files there through Util.saveShareImage. Each branch then posts back to the Activity's
 * UI thread to call shareToQQ or shareToQzone, or to report "no image". Results come back through
 * this class's IUiListener methods, fed by onActivityResult, and all of them report to the
 * callback of the latest share.
 */
package com.fz.lib.loginshare.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.R;
import com.fz.lib.loginshare.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

public class QQShare implements IShare, IUiListener {
    private Tencent tencent;
    /**
     * Set by init and cleared by detach. share depends on it being set, and onError checks it
     * before reporting.
     */
    private Activity activity;
    /**
     * Replaced on each share; the IUiListener methods report to whichever callback was stored
     * last.
     */
    private ShareCallback callback;

    @Override
    public void init(Context context, ShareConfig config) {
        // A non-Activity context throws here, and through ShareProxy.share that exception reaches
        // the caller before any share starts.
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        } else {
            throw new IllegalArgumentException("QQLogin init need Activity");
        }
        tencent = Tencent.createInstance(config.qqAppId, context);
        Tencent.setIsPermissionGranted(true);
    }

    @Override
    public void share(Context context, int type, ShareEntity shareEntity, ShareCallback callback) {
        this.callback = callback;
        // When QQ is missing, the failure is reported at once on the calling thread and no worker
        // thread is started.
        if (this.tencent.isQQInstalled(context)) {
            // Copied into a local so the worker and UI runnables keep the Activity even if detach
            // clears the field meanwhile.
            final Activity activity = this.activity;
            // Bundle building runs off the calling thread because it may block on network and file
            // I/O; every outcome below is posted back with runOnUiThread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    // title, summary and targetUrl go in for every type, even when they are null.
                    bundle.putString("title", shareEntity.title);
                    bundle.putString("summary", shareEntity.summary);
                    bundle.putString("targetUrl", shareEntity.url);
                    // share type 2 is audio, 1 is picture
                    if (shareEntity.shareType == 2) {
                        bundle.putInt("req_type", 2);
                    } else if (shareEntity.shareType == 1) {
                        bundle.putInt("req_type", 5);
                    }

                    // Falls back to the application's label when the entity gives none.
                    if (TextUtils.isEmpty(shareEntity.appName)) {
                        bundle.putString("appName", activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString());
                    } else {
                        bundle.putString("appName", shareEntity.appName);
                    }
                    // Starts true and turns false whenever getting an image fails. It is copied
                    // into a final local before each runnable, because anonymous classes can only
                    // capture effectively final locals.
                    boolean canShare = true;
                    switch (type) {
                        case 2: // Qzone
                            // Picture and audio on the Qzone target still go through shareToQQ,
                            // with "cflag" set to 1; audio also carries audio_url.
                            if (shareEntity.shareType == 1 || shareEntity.shareType == 2) {
                                if (shareEntity.shareType == 2) {
                                    bundle.putString("audio_url", shareEntity.audioUrl);
                                }
                                bundle.putInt("cflag", 1);
                                // Image order here is imagePath, then the bitmap saved to a file,
                                // then imageUrl downloaded, decoded and saved. With none of them
                                // set, canShare stays true and the share goes ahead with no image
                                // key.
                                if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                                    bundle.putString("imageLocalUrl", shareEntity.imagePath);
                                } else if (shareEntity.bitmap != null) {
                                    try {
                                        String url = Util.saveShareImage(context, shareEntity.bitmap);
                                        bundle.putString("imageLocalUrl", url);
                                    } catch (Exception e) {
                                        FZLogger.d(e.getMessage());
                                        canShare = false;
                                    }
                                } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                                    Bitmap bitmap = null;
                                    // try-with-resources closes the stream. An IOException and
                                    // undecodable data both end with canShare false, since bitmap
                                    // stays null in each case.
                                    try (InputStream in = new URL(shareEntity.imageUrl).openStream()) {
                                        bitmap = BitmapFactory.decodeStream(in);
                                    } catch (IOException e) {
                                        FZLogger.d(e.getMessage());
                                        canShare = false;
                                    }
                                    if (bitmap != null) {
                                        try {
                                            String url = Util.saveShareImage(context, bitmap);
                                            bundle.putString("imageLocalUrl", url);
                                        } catch (Exception e) {
                                            FZLogger.d(e.getMessage());
                                            canShare = false;
                                        }
                                    } else {
                                        canShare = false;
                                    }
                                }
                                boolean finalCanShare1 = canShare;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalCanShare1) {
                                            tencent.shareToQQ(activity, bundle, QQShare.this);
                                        } else {
                                            callback.onFailure("no image", "0");
                                        }
                                    }
                                });
                            } else {
                                // Reached only for share types other than picture and audio, which
                                // set no req_type above, so this is the only req_type for such
                                // Qzone shares. Unlike the branch above, a URL is passed as is
                                // without download, and having no image source at all makes the
                                // share fail.
                                bundle.putInt("req_type", 1);
                                ArrayList<String> imageList = new ArrayList<>();
                                // A path or URL goes in as a one-item list under its key. A saved
                                // bitmap goes in as a one-item list too.
                                if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                                    imageList.add(shareEntity.imagePath);
                                    bundle.putStringArrayList("imageLocalUrl", imageList);
                                } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                                    imageList.add(shareEntity.imageUrl);
                                    bundle.putStringArrayList("imageUrl", imageList);
                                } else if (shareEntity.bitmap!= null) {
                                    try {
                                        String url = Util.saveShareImage(context, shareEntity.bitmap);
                                        FZLogger.i(url);
                                        imageList.add(url);
                                        bundle.putStringArrayList("imageLocalUrl", imageList);
                                    } catch (Exception e) {
                                        FZLogger.d(e.getMessage());
                                        canShare = false;
                                    }
                                } else {
                                    canShare = false;
                                }
                                boolean finalCanShare = canShare;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalCanShare) {
                                            tencent.shareToQzone(activity, bundle, QQShare.this);
                                        } else {
                                            callback.onFailure("no image", "0");
                                        }
                                    }
                                });
                            }
                            break;
                        case 1: // QQ
                            // Same image handling and order as the Qzone picture branch, but no
                            // cflag is put in the bundle.
                            if (shareEntity.shareType == 1 || shareEntity.shareType == 2) {
                                if (shareEntity.shareType == 2) {
                                    bundle.putString("audio_url", shareEntity.audioUrl);
                                }
                                if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                                    bundle.putString("imageLocalUrl", shareEntity.imagePath);
                                } else if (shareEntity.bitmap != null) {
                                    try {
                                        String url = Util.saveShareImage(context, shareEntity.bitmap);
                                        FZLogger.i(url);
                                        bundle.putString("imageLocalUrl", url);
                                    } catch (Exception e) {
                                        FZLogger.d(e.getMessage());
                                        canShare = false;
                                    }
                                } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                                    Bitmap bitmap = null;
                                    try (InputStream in = new URL(shareEntity.imageUrl).openStream()) {
                                        bitmap = BitmapFactory.decodeStream(in);
                                    } catch (IOException e) {
                                        FZLogger.d(e.getMessage());
                                        canShare = false;
                                    }
                                    if (bitmap != null) {
                                        try {
                                            String url = Util.saveShareImage(context, bitmap);
                                            bundle.putString("imageLocalUrl", url);
                                        } catch (Exception e) {
                                            FZLogger.d(e.getMessage());
                                            canShare = false;
                                        }
                                    } else {
                                        canShare = false;
                                    }
                                }
                                boolean finalCanShare1 = canShare;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalCanShare1) {
                                            tencent.shareToQQ(activity, bundle, QQShare.this);
                                        } else {
                                            callback.onFailure("no image", "0");
                                        }
                                    }
                                });
                            } else {
                                // For other types, a URL goes in as a single string under
                                // "imageUrl" without download; with no image source, the share
                                // fails with "no image".
                                if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                                    bundle.putString("imageLocalUrl", shareEntity.imagePath);
                                } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                                    bundle.putString("imageUrl", shareEntity.imageUrl);
                                } else if (shareEntity.bitmap != null) {
                                    try {
                                        String url = Util.saveShareImage(context, shareEntity.bitmap);
                                        FZLogger.i(url);
                                        bundle.putString("imageLocalUrl", url);
                                    } catch (Exception e) {
                                        FZLogger.d(e.getMessage());
                                        canShare = false;
                                    }
                                } else {
                                    canShare = false;
                                }
                                boolean finalCanShare = canShare;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (finalCanShare) {
                                            tencent.shareToQQ(activity, bundle, QQShare.this);
                                        } else {
                                            callback.onFailure("no image", "0");
                                        }
                                    }
                                });
                            }
                            break;
                        default:
                            // Types other than 1 and 2 fail here. ShareProxy sends only those two
                            // types to this class, so this is reached only when QQShare is used
                            // directly.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onFailure("invalid type", "");
                                }
                            });
                    }
                }
            }).start();
        } else {
            // Uses the Activity from init, so share must follow init.
            this.callback.onFailure(this.activity.getString(R.string.lib_loginshare_qq_not_install), "");
        }
    }

    @Override
    public void detach() {
        // Drops the Activity, so errors that arrive later are ignored by onError; onComplete and
        // onCancel still call the callback.
        activity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // QQ share and Qzone share request codes
        if (requestCode == 10103 || requestCode == 10104) {
            // Hands the result to the SDK with this object as the listener for the parsed outcome.
            Tencent.onActivityResultData(requestCode, resultCode, data, this);
        }
    }

    @Override
    public void onComplete(Object o) {
        // Reports success on whatever thread calls it, with no hop to the UI thread, unlike
        // onError.
        callback.onSuccess();
    }

    @Override
    public void onError(UiError uiError) {
        // Only errors are posted to the UI thread, and they are dropped once detach has cleared
        // the activity.
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    callback.onFailure(uiError.errorMessage, String.valueOf(uiError.errorCode));
                }
            });
        }
    }

    @Override
    public void onCancel() {
        callback.onCancel();
    }

    /**
     * Warnings are ignored and never reach the callback.
     */
    @Override
    public void onWarning(int i) {
    }
}
