/*
 * Connects the Douyin open SDK to the IShare interface. init sets up the SDK with the app id from
 * ShareConfig, builds the API against the given Activity, and registers a receiver that turns
 * result broadcasts into ShareCallback calls. share stores the caller's callback, builds a
 * Share.Request from the entity and hands it to the API. The outcome reaches the callback later,
 * and only through that receiver, so init must run before share, and detach releases the receiver.
 */
package com.fz.lib.loginshare.share;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.base.ImageObject;
import com.bytedance.sdk.open.aweme.base.MediaContent;
import com.bytedance.sdk.open.aweme.base.VideoObject;
import com.bytedance.sdk.open.aweme.share.Share;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.DouYinOpenConfig;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;
import com.fz.lib.logger.FZLogger;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 抖音分享
 */
public class TikTokShare implements IShare {

    /**
     * Kept so that detach unregisters on the same context that registered the receiver.
     */
    private Context context;

    /**
     * Guards detach, so a call made before init or a second call does not unregister twice.
     */
    private boolean receiverRegistered;
    /**
     * Set by each share call and read by the receiver, so a newer share replaces the callback of
     * one still pending.
     */
    private ShareCallback callback;
    private BroadcastReceiver shareReceiver;
    private DouYinOpenApi openApi;

    @Override
    public void init(Context context, ShareConfig config) {
        this.context = context;
        DouYinOpenConfig douYinOpenConfig = new DouYinOpenConfig(config.tiktokAppId);
        DouYinOpenApiFactory.init(douYinOpenConfig);
        // The cast throws ClassCastException unless init is given an Activity.
        openApi = DouYinOpenApiFactory.create((Activity) context);

        shareReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A missing "code" extra defaults to 3, which falls to the default branch.
                // Example: code 1 calls onSuccess, 2 calls onCancel, and 3 or any other value
                // calls onFailure with the message and the code as text, such as "3".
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
                            callback.onFailure(errorMsg, errorCode + "");
                            break;
                    }
                } else {
                    FZLogger.e("TikTokShare", "ShareCallback is null");
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.fz.lib.loginshare.action.stay.in.dy");

        // The three-argument registerReceiver with an export flag exists only from API 33;
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(shareReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(shareReceiver, filter);
        }
        receiverRegistered = true;
    }

    @Override
    public void share(Context context, int type, ShareEntity entity, ShareCallback callback) {
        this.callback = callback;
        Share.Request request = new Share.Request();
        request.mState = entity.summary;
        if (!TextUtils.isEmpty(entity.title)) {
            request.mHashTagList = new ArrayList<>();
            // Each '#'-separated piece becomes a hashtag. Example: "a#b" gives ["a","b"], while
            // "#a#b" gives ["", "a", "b"], because split keeps a leading empty piece.
            request.mHashTagList.addAll(Arrays.asList(entity.title.split("#")));
        }
        // 1：图片，4：视频
        if (entity.shareType == 1) {
            ImageObject imageObject = new ImageObject();
            ArrayList<String> imagePaths = new ArrayList<>();
            // A null imagePath is still added as a list element.
            imagePaths.add(entity.imagePath);
            imageObject.mImagePaths = imagePaths;

            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = imageObject;
            request.mMediaContent = mediaContent;
        } else if (entity.shareType == 4) {
            VideoObject videoObject = new VideoObject();
            ArrayList<String> videoPaths = new ArrayList<>();
            videoPaths.add(entity.videoPath);
            videoObject.mVideoPaths = videoPaths;

            MediaContent mediaContent = new MediaContent();
            mediaContent.mMediaObject = videoObject;
            request.mMediaContent = mediaContent;
            request.mState = entity.summary;
        }
        // Both the entity flag and openApi.isAppSupportShareToPublish() must be true; otherwise the field keeps its
        // default.
        if (entity.useMiniProgram && openApi.isAppSupportShareToPublish()) {
            request.shareToPublish = true;
        }
        // Returns at once; the result arrives later through the broadcast receiver registered in
        // init.
        openApi.share(request);
    }

    @Override
    public void detach() {
        // Without this flag, unregistering twice, or before any registration, would throw.
        if (receiverRegistered) {
            context.unregisterReceiver(shareReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Left empty because results come back by broadcast, not through activity results.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
