/*
 * Shares webpages and pictures to DingTalk through its share SDK and turns the app's broadcast
 * replies into ShareCallback calls. init builds the SDK handle from ShareConfig and registers a
 * receiver for the "action_dd" action. share must come after init; it stores the callback, checks
 * that the app is installed and supports the API, and dispatches on shareEntity.shareType. The
 * send helpers wrap an image or a webpage in a DDMediaMessage inside a SendMessageToDD.Req and
 * pass it to sendReq or sendReqToDing. The result arrives later through the receiver, and detach
 * unregisters it.
 */
package com.fz.lib.loginshare.share;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Build;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDImageMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.loginshare.R;

import java.io.File;

public class DDShare implements IShare {
    private Context context;
    private IDDShareApi shareApi;
    /**
     * Set on every share call and read later by the broadcast receiver, so a reply goes to the
     * callback of the most recent share.
     */
    private ShareCallback callback;
    private BroadcastReceiver receiver;
    /**
     * True only between init's registration and detach, so unregisterReceiver runs at most once
     * per registration and a second detach does nothing.
     */
    private boolean registered;

    /**
     * Scales both sides by the same factor, so the pixel count shrinks by its square. When
     * createBitmap makes a new bitmap, the input is recycled and callers must use only the
     * returned one; when it returns the same object, the input is kept.
     */
    public static Bitmap scaleBitmap(Bitmap bitMap, float scale) {
        if (null == bitMap) return null;
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(scale, scale);
        Bitmap result = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, false);
        if (result.equals(bitMap)) {
            return result;
        } else {
            bitMap.recycle();
            return result;
        }
    }

    private void sendImage(Bitmap bmp, boolean toDing) {
        // Counts four bytes per pixel and divides by 1000. For 1000x1000 this gives 4000, which is
        // over the 3000 limit, so scale is 0.75 and the image becomes 750x750, about 2250.
        int bmpSize = bmp.getWidth() * 4 * bmp.getHeight() / 1000;
        if (bmpSize > 3000) {
            float scale = (3000 * 1.0f) / (bmpSize);
            bmp = scaleBitmap(bmp, scale);
        }

        DDImageMessage imageObject = new DDImageMessage(bmp);

        bmp.recycle();

        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = imageObject;

        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = message;
        if (toDing) {
            shareApi.sendReqToDing(request);
        } else {
            shareApi.sendReq(request);
        }
    }

    /**
     * Picks one image source in this order: bitmap, then imageUrl, then imagePath. With none set,
     * it reports failure at once and sends nothing.
     */
    private void sendPicture(ShareEntity share, boolean toDing) {
        if (share.bitmap != null) {
            sendImage(share.bitmap, toDing);
        } else if (share.imageUrl != null) {
            sendImageUrl(share.imageUrl, toDing);
        } else if (share.imagePath != null) {
            sendLocalImage(share.imagePath, toDing);
        } else {
            callback.onFailure(context.getString(R.string.lib_loginshare_no_picture), "");
        }
    }

    private void sendLocalImage(String imagePath, boolean toDing) {
        File file = new File(imagePath);
        // A missing file fails here, before any request is built; sendImageUrl makes no such check
        // on its URL.
        if (!file.exists() ) {
            callback.onFailure(context.getString(R.string.lib_loginshare_no_picture), "");
            return ;
        }

        DDImageMessage imageObject = new DDImageMessage();
        imageObject.mImagePath = imagePath;

        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = imageObject;

        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = message;

        if (toDing) {
            shareApi.sendReqToDing(request);
        } else {
            shareApi.sendReq(request);
        }
    }

    private void sendImageUrl(String imageUrl, boolean toDing) {
        DDImageMessage imageObject = new DDImageMessage();
        imageObject.mImageUrl = imageUrl;

        DDMediaMessage message = new DDMediaMessage();
        message.mMediaObject = imageObject;

        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = message;

        if (toDing) {
            shareApi.sendReqToDing(request);
        } else {
            shareApi.sendReq(request);
        }
    }

    private void sendWebpage(ShareEntity share, boolean toDing) {
        DDWebpageMessage webPageMessage = new DDWebpageMessage();
        webPageMessage.mUrl = share.url;
        DDMediaMessage dingMediaMessage = new DDMediaMessage();
        dingMediaMessage.mMediaObject = webPageMessage;
        dingMediaMessage.mTitle = share.title;
        dingMediaMessage.mContent = share.summary;
        // The thumbnail comes from imageUrl when set, otherwise from the bitmap; with neither, the
        // page is sent with no thumbnail.
        if (share.imageUrl != null) {
            dingMediaMessage.mThumbUrl = share.imageUrl;
        } else if(share.bitmap != null){
            dingMediaMessage.setThumbImage(share.bitmap);
        }

        SendMessageToDD.Req request = new SendMessageToDD.Req();
        request.mMediaMessage = dingMediaMessage;
        if (toDing) {
            shareApi.sendReqToDing(request);
        } else {
            shareApi.sendReq(request);
        }
    }


    @Override
    public void init(Context context, ShareConfig config) {
        this.context = context;
        // config.ddDebug is passed to the SDK as its third argument, and the Builder defaults it
        // to true.
        shareApi = DDShareApiFactory.createDDShareApi(context, config.ddAppId, config.ddDebug);
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                // A reply with no "code" extra counts as 3 and lands in the failure branch as code
                // "3". A code of 0 reports success, -2 reports cancel, and any other value reports
                // failure with the broadcast's msg and the code as text.
                int code = intent.getIntExtra("code", 3);
                String msg = intent.getStringExtra("msg");

                if (callback != null) {
                    switch (code) {
                        case 0: // OK
                            callback.onSuccess();
                            break;
                        case -2:
                            callback.onCancel();
                            break;
                        default:
                            callback.onFailure(msg, "" + code);
                            break;
                    }
                } else {
                    FZLogger.e(FZLogger.tag("DDShare"), "ShareCallback is null");
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_dd");
        // RECEIVER_NOT_EXPORTED exists only from API 33 on, so older versions use the two-argument
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
        registered = true;
    }

    @Override
    public void share(Context context, int type, ShareEntity shareEntity, ShareCallback callback) {
        // The type argument is not read; only shareEntity.shareType picks the message, and both
        // branches send with toDing false.
        this.callback = callback;
        if (shareApi.isDDAppInstalled()) {
            if(shareApi.isDDSupportAPI()) {
                switch (shareEntity.shareType) {
                    case 0: // webpage
                        sendWebpage(shareEntity, false);
                        break;
                    case 1: // picture
                        sendPicture(shareEntity, false);
                        break;
                    default:
                        this.callback.onFailure(this.context.getString(R.string.lib_loginshare_dd_not_support), "");
                }
            } else {
                this.callback.onFailure(this.context.getString(R.string.lib_loginshare_dd_not_support), "");
            }
        } else {
            this.callback.onFailure(this.context.getString(R.string.lib_loginshare_dd_not_install), "");
        }
    }

    @Override
    public void detach() {
        // Needs the context saved by init; without the flag, a second call would unregister an
        // already removed receiver.
        if (registered) {
            context.unregisterReceiver(receiver);
            registered = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
