/*
 * Shares to WeChat through its open SDK. init creates the API with the application context and
 * registers a receiver for "action_wechat" broadcasts that carry a result code. share checks the
 * install and an image source on the calling thread. Then, on a new thread, it builds a music,
 * image, mini-program or web-page message, loads the image from a bitmap, URL or file, and sends
 * it unless detach has run. The receiver reports the result to the callback stored by the latest
 * share call. launchMiniProgram only sends a launch request and reports nothing back.
 */
package com.fz.lib.loginshare.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.R;
import com.fz.lib.loginshare.Util;
import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMusicObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * 微信分享
 */
public class WechatShare implements IShare {

    /**
     * Used as the log tag when the receiver finds no callback.
     */
    private static final String TAG = WechatShare.class.getSimpleName();
    /**
     * Created in init; every other method dereferences it, so init must come first.
     */
    private IWXAPI api;
    /**
     * The application context, so the receiver registration and string lookups do not depend on
     * any single Activity.
     */
    private Context context;
    private boolean receiverRegistered;
    /**
     * Replaced by each share call; the receiver reports to whichever callback was stored last.
     */
    private ShareCallback callback;
    /**
     * Volatile because detach writes it on the caller's thread while the share worker thread reads
     * it just before sending.
     */
    private volatile boolean detached;
    private BroadcastReceiver shareReceiver;

    /**
     * Appends the current millisecond time to the type, or uses the time alone when type is null.
     * Two calls with the same type in the same millisecond give the same id.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis())
                : (type + System.currentTimeMillis());
    }

    /**
     * Network I/O, so it is only called inside the share worker thread. The stream is closed in
     * finally even if decoding throws. A response that is not an image decodes to null.
     */
    private Bitmap decodeUrl(URL url) throws IOException {
        InputStream in = url.openStream();
        try {
            return BitmapFactory.decodeStream(in);
        } finally {
            in.close();
        }
    }

    /**
     * 将bitmap修改尺寸为200并且裁剪为正方形
     *
     * @param bitmap 需要裁剪的图片
     */
    private Bitmap cropToSquare(Bitmap bitmap) {
        // 缩略裁剪
        if (bitmap.getWidth() < bitmap.getHeight()) {
            // Portrait case: takes a centered width-by-width square. Example: 300x500 gives y
            // offset (500-300)/2 = 100, keeps rows 100 to 399, then scales the result to 200x200.
            Bitmap bmp = Bitmap.createBitmap(bitmap, 0, (bitmap.getHeight() - bitmap.getWidth()) / 2, bitmap.getWidth(), bitmap.getWidth());
            bmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            return bmp;
        } else if (bitmap.getWidth() >= bitmap.getHeight()) {
            // Landscape or square case: takes a centered height-by-height square. Example: 600x400
            // gives x offset 100; a square bitmap gives offset 0 and is only scaled.
            Bitmap bmp = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - bitmap.getHeight()) / 2, 0, bitmap.getHeight(), bitmap.getHeight());
            bmp = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            return bmp;
        }
        return null;
    }

    @Override
    public void init(Context context, ShareConfig config) {
        // The application context is stored, so unlike the Activity-bound sharers this one accepts
        // any Context.
        this.context = context.getApplicationContext();
        api = WXAPIFactory.createWXAPI(this.context, config.wechatAppId);

        shareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "code" extra defaults to 3 and is reported as failure. Unlike the
                // numeric code in the broadcast, the failure code passed on is always empty.
                int errorCode = intent.getIntExtra("code", 3);
                String errorMsg = intent.getStringExtra("msg");
                if (callback != null) {
                    switch (errorCode) {
                        case 1:
                            callback.onSuccess();
                            break;
                        case 2:
                            callback.onCancel();
                            break;
                        default:
                            callback.onFailure(errorMsg, "");
                            break;
                    }
                } else {
                    FZLogger.e(TAG, "ShareCallback is null");
                }
            }
        };
        // A registration failure is swallowed and receiverRegistered stays false. Later shares are
        // still sent, but no result reaches the callback, and detach skips unregistering.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("action_wechat");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                this.context.registerReceiver(shareReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                this.context.registerReceiver(shareReceiver, filter);
            }
            receiverRegistered = true;
        } catch (Exception e) {
        }
    }

    @Override
    public void share(final Context context, final int type, final ShareEntity shareEntity, final ShareCallback callback) {
        this.callback = callback;
        // Checked on the calling thread, so a missing WeChat is reported synchronously.
        if (this.api.isWXAppInstalled()) {
            // Runs before any type is looked at, so music and web-page shares also fail without an
            // image, even though they use it only as a thumbnail.
            if (TextUtils.isEmpty(shareEntity.imageUrl)
                    && TextUtils.isEmpty(shareEntity.imagePath) && shareEntity.bitmap == null) {
                callback.onFailure(this.context.getString(R.string.lib_loginshare_no_picture), "");
                return;
            }

            // Needed because decodeUrl does network I/O. Failures found inside are reported on
            // this worker thread, not the main thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 分享场景：4为朋友圈，其余为会话
                    int scene = SendMessageToWX.Req.WXSceneSession;
                    // Type 4 goes to the timeline scene; every other value stays on the session
                    // scene.
                    if (type == 4) {
                        scene = SendMessageToWX.Req.WXSceneTimeline;
                    }

                    WXMediaMessage wxMediaMessage = new WXMediaMessage();
                    SendMessageToWX.Req request = new SendMessageToWX.Req();
                    wxMediaMessage.title = shareEntity.title;
                    wxMediaMessage.description = shareEntity.summary;
                    Bitmap bmp = null;
                    // 微信分享类型：2音乐，1图片，3小程序，其余为网页
                    if (shareEntity.shareType == 2) {
                        WXMusicObject wxMusicObject = new WXMusicObject();
                        wxMusicObject.musicUrl = shareEntity.url;
                        wxMusicObject.musicDataUrl = shareEntity.audioUrl;

                        // The low-band URLs simply reuse the normal ones.
                        wxMusicObject.musicLowBandUrl = shareEntity.url;
                        wxMusicObject.musicLowBandDataUrl = shareEntity.audioUrl;
                        wxMediaMessage.mediaObject = wxMusicObject;

                        // 音乐http数据处理
                        if (shareEntity.bitmap != null) {
                            try {
                                // Only this bitmap path reports failure. If the URL or file decode
                                // fails, the message is still sent without a thumbnail.
                                wxMediaMessage.thumbData = Util.compressBitmap(cropToSquare(shareEntity.bitmap), true);
                            } catch (Exception e) {
                                callback.onFailure("分享异常，请返回重试", "");
                                e.printStackTrace();
                                return;
                            }
                        } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                            try {
                                URL url = new URL(shareEntity.imageUrl);
                                bmp = decodeUrl(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (null != bmp) {
                                wxMediaMessage.thumbData = Util.compressBitmap(cropToSquare(bmp), true);
                            }
                        } else if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                            bmp = BitmapFactory.decodeFile(shareEntity.imagePath);
                            if (null != bmp) {
                                wxMediaMessage.thumbData = Util.compressBitmap(cropToSquare(bmp), true);
                            }
                        }
                        // The transaction id starts with the branch type, so each request gets a
                        // fresh time-based id.
                        request.transaction = buildTransaction("music");
                    } else if (shareEntity.shareType == 1) {
                        // 图片http数据处理
                        if (shareEntity.bitmap != null) {
                            // The image object is attached before the recycled check, but a
                            // recycled bitmap returns before anything is compressed or sent.
                            WXImageObject wxImageObject = new WXImageObject(shareEntity.bitmap);
                            wxMediaMessage.mediaObject = wxImageObject;
                            if (shareEntity.bitmap.isRecycled()) {
                                callback.onFailure("share bitmap is recycled", "");
                                return;
                            }
                            // For images the whole bitmap is compressed as the thumbnail,
                            // uncropped, unlike the music and web-page branches.
                            wxMediaMessage.thumbData = Util.compressBitmap(shareEntity.bitmap, true);
                        } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                            try {
                                URL url = new URL(shareEntity.imageUrl);
                                bmp = decodeUrl(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            // If the download fails, the share is reported as failed.
                            if (null != bmp) {
                                WXImageObject wxImageObject = new WXImageObject(bmp);
                                wxMediaMessage.mediaObject = wxImageObject;
                                wxMediaMessage.thumbData = Util.compressBitmap(bmp, true);
                            } else {
                                callback.onFailure("分享异常，请返回重试", "");
                                return;
                            }
                        } else if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                            // Reached only with a null bitmap and empty imageUrl; the pre-thread
                            // check then guarantees imagePath is non-empty.
                            bmp = BitmapFactory.decodeFile(shareEntity.imagePath);
                            if (null == bmp) {
                                callback.onFailure("分享异常，请返回重试", "");
                                return;
                            }
                            WXImageObject wxImageObject = new WXImageObject(bmp);
                            wxMediaMessage.mediaObject = wxImageObject;
                            wxMediaMessage.thumbData = Util.compressBitmap(bmp, true);
                        }
                        // Every image sub-branch either sets mediaObject or returns, because the
                        // check before the thread guarantees one image source.
                        request.transaction = buildTransaction("img");
                    } else if (shareEntity.shareType == 3) {
                        // Replaces the message built above, so the title is set again, and the
                        // description comes from url, not summary.
                        wxMediaMessage = new WXMediaMessage(shareEntity.miniProgram);
                        wxMediaMessage.title = shareEntity.title;
                        wxMediaMessage.description = shareEntity.url;
                        // 小程序icon默认使用shareEntity的参数，强制设置shareEntity的图片
                        if (shareEntity.bitmap != null) {
                            wxMediaMessage.thumbData = Util.compressBitmap(shareEntity.bitmap, true);
                        } else if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                            bmp = BitmapFactory.decodeFile(shareEntity.imagePath);
                            if (null != bmp) {
                                wxMediaMessage.thumbData = Util.compressBitmap(bmp, true);
                            }
                        } else {
                            // Reached with a null bitmap and empty imagePath, so the pre-thread
                            // check guarantees imageUrl is non-empty here. A failed download just
                            // leaves the thumbnail unset.
                            try {
                                URL url = new URL(shareEntity.imageUrl);
                                bmp = decodeUrl(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (null != bmp) {
                                wxMediaMessage.thumbData = Util.compressBitmap(bmp, true);
                            }
                        }
                        request.transaction = buildTransaction("miniProgram");
                    } else {
                        // 图片裁剪算法
                        if (shareEntity.bitmap != null) {
                            // The web-page thumbnail is cropped to a 200x200 square, like the
                            // music branch.
                            wxMediaMessage.thumbData = Util.compressBitmap(cropToSquare(shareEntity.bitmap), true);
                        } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                            try {
                                URL url = new URL(shareEntity.imageUrl);
                                bmp = decodeUrl(url);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (null != bmp) {
                                wxMediaMessage.thumbData = Util.compressBitmap(cropToSquare(bmp), true);
                            }
                        } else if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                            bmp = BitmapFactory.decodeFile(shareEntity.imagePath);
                            if (null != bmp) {
                                wxMediaMessage.thumbData = Util.compressBitmap(cropToSquare(bmp), true);
                            }
                        }

                        // http数据处理
                        WXWebpageObject webPage = new WXWebpageObject();
                        // The web page is attached even when no thumbnail could be decoded.
                        webPage.webpageUrl = shareEntity.url;
                        wxMediaMessage.mediaObject = webPage;
                        request.transaction = buildTransaction("webpage");
                    }
                    request.message = wxMediaMessage;
                    request.scene = scene;
                    // If detach ran while the message was being built, nothing is sent and no
                    // callback is called.
                    if (!detached) {
                        api.sendReq(request);
                    }
                }
            }).start();
        } else {
            // Uses the stored application context for the string, not the context passed to share.
            callback.onFailure(this.context.getString(R.string.lib_loginshare_wechat_not_install), "");
        }
    }

    @Override
    public void detach() {
        // Set before api.detach, so a worker still building a message will not call sendReq
        // afterwards.
        detached = true;
        api.detach();
        try {
            if (receiverRegistered) {
                // Exceptions from unregistering are swallowed.
                context.unregisterReceiver(shareReceiver);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 打开小程序的参数
     */
    public static class LaunchMiniProgramParams {
        /**
         * 小程序id
         */
        public String userName;

        /**
         * 小程序页面内部路径（可传参）
         */
        public String path;

        /**
         * 小程序类型：测试版、体验版等
         */
        public int miniProgramType;
    }

    /**
     * 启动微信小程序
     */
    public void launchMiniProgram(LaunchMiniProgramParams params) {
        // Only a toast reports a missing app; no ShareCallback takes part in launching.
        if (api.isWXAppInstalled()) {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = params.userName;
            req.path = params.path;
            req.miniprogramType = params.miniProgramType;
            api.sendReq(req);
        } else {
            ToastUtils.show(context.getString(R.string.lib_loginshare_wechat_not_install));
        }
    }

    /**
     * Left empty because WeChat results come back by broadcast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
