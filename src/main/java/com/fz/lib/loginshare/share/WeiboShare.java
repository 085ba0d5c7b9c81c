/*
 * Shares to Weibo through WbShareHandler. init requires an Activity, installs the SDK and
 * registers the handler. share builds a text-plus-image WeiboMultiMessage on a background thread
 * and passes it to the handler. The outcome returns only when the host forwards onActivityResult,
 * which routes it to the three WbShareCallback methods; these call the callback stored by the
 * latest share.
 */
package com.fz.lib.loginshare.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.sina.weibo.sdk.WbSdk;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 微博分享
 */
public class WeiboShare implements IShare, WbShareCallback {

    private Activity activity;
    private WbShareHandler shareHandler;
    private ShareCallback callback;

    @Override
    public void init(Context context, ShareConfig config) {
        // A non-Activity context throws here, before any SDK setup.
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("QQLogin init need Activity");
        }
        activity = (Activity) context;
        // 注册微博appConfig
        WbSdk.install(context.getApplicationContext(), new AuthInfo(context.getApplicationContext(), config.weiboAppId, config.xiaohongshuSecret, "all"));

        shareHandler = new WbShareHandler(activity);
        // The handler must be registered before shareMessage is used.
        shareHandler.registerApp();
    }

    @Override
    public void share(final Context context, int type, final ShareEntity shareEntity, ShareCallback callback) {
        this.callback = callback;

        // 检查微博是否安装
        if (WbSdk.isWbInstall(context)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
                    TextObject textObject = new TextObject();
                    // Example: title "T", summary "S" and url "U" give "#T#\nS\nU"; null fields
                    // appear as the text "null".
                    textObject.text = "#" + shareEntity.title + "#" + "\n" + shareEntity.summary + '\n' + shareEntity.url;
                    weiboMessage.textObject = textObject;

                    // http数据处理
                    ImageObject imageObj = new ImageObject();
                    Bitmap bmp = null;
                    // Order of preference is bitmap, then file path, then URL. A file that fails
                    // to decode passes null to setImageObject.
                    if (shareEntity.bitmap != null) {
                        imageObj.setImageObject(shareEntity.bitmap);
                    } else if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                        imageObj.setImageObject(BitmapFactory.decodeFile(shareEntity.imagePath));
                    } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                        try {
                            URL url = new URL(shareEntity.imageUrl);
                            InputStream in = url.openStream();
                            try {
                                bmp = BitmapFactory.decodeStream(in);
                            } finally {
                                in.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // If the download fails, the message is sent with an empty ImageObject.
                        if (null != bmp) {
                            imageObj.setImageObject(bmp);
                        }
                    }
                    weiboMessage.imageObject = imageObj;
                    // Called from the worker thread, not the main thread.
                    shareHandler.shareMessage(weiboMessage, false);
                }
            }).start();
        } else {
            // Reported synchronously; no thread is started.
            callback.onFailure("未安装微博", "");
        }
    }

    @Override
    public void detach() {
        // Only drops the Activity reference; the handler and stored callback stay set.
        activity = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host Activity must forward its result here; otherwise none of the three callbacks
        // below ever runs.
        shareHandler.doResultIntent(data, this);
    }

    @Override
    public void onWbShareSuccess() {
        // Uses the callback stored by the most recent share call.
        callback.onSuccess();
    }

    @Override
    public void onWbShareCancel() {
        callback.onCancel();
    }

    @Override
    public void onWbShareFail() {
        callback.onFailure("error", "");
    }

}
