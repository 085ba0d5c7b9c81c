/*
 * Shares pictures, videos and links through the Facebook share dialog. share first builds the
 * ShareContent in an RxJava Single on the io scheduler, where image URLs are downloaded and local
 * files decoded. Then, on the main thread, it makes a new ShareDialog for the given Activity,
 * registers a callback manager that maps dialog results to ShareCallback, and shows the dialog.
 * Any error raised while building the content reaches the callback as a failure with code "-1".
 * The dialog's result comes back only when the host forwards onActivityResult, and detach stops
 * pending work.
 */
package com.fz.lib.loginshare.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.facebook.share.widget.ShareDialog;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class FacebookShare implements IShare {
    /**
     * Replaced on each share that reaches the main-thread step; onActivityResult passes results
     * only to this latest one.
     */
    private CallbackManagerImpl callbackManager;
    private ShareDialog shareDialog;
    /**
     * Holds each share's subscription so detach can stop pending content building and delivery.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Left empty: the Facebook app id, client token and SDK start-up are handled in
     * ShareProxy.init, not here.
     */
    @Override
    public void init(Context context, ShareConfig config) {

    }

    @Override
    public void share(Context context, int type, ShareEntity shareEntity, ShareCallback callback) {
        // Runs on the io thread because of subscribeOn below, so the blocking network and file
        // reads here stay off the main thread.
        Single<ShareContent> single = Single.create(new SingleOnSubscribe<ShareContent>() {
            @Override
            public void subscribe(SingleEmitter<ShareContent> emitter) throws Exception {
                ShareContent content = null;
                if (shareEntity.shareType == 1) {
                    // picture
                    SharePhoto photo = null;
                    // Image source order is bitmap, then imageUrl, then imagePath. A failed
                    // download or decode leaves photo null, which ends in the "photo is null"
                    // error.
                    if (shareEntity.bitmap != null) {
                        photo = new SharePhoto.Builder().setBitmap(shareEntity.bitmap).build();
                    } else if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
                        Bitmap bitmap = null;
                        try {
                            // try-with-resources closes the stream even when decoding throws; an
                            // IOException is only printed, and the null bitmap is handled below.
                            try (InputStream in = new URL(shareEntity.imageUrl).openStream()) {
                                bitmap = BitmapFactory.decodeStream(in);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        if (bitmap != null) {
                            photo = new SharePhoto.Builder().setBitmap(bitmap).build();
                        }
                    } else if (!TextUtils.isEmpty(shareEntity.imagePath)) {
                        Bitmap bitmap = BitmapFactory.decodeFile(shareEntity.imagePath);
                        if (bitmap != null) {
                            photo = new SharePhoto.Builder().setBitmap(bitmap).build();
                        }
                    }

                    if (photo != null) {
                        content = new SharePhotoContent.Builder()
                                .addPhoto(photo)
                                .build();
                    } else {
                        emitter.onError(new Throwable("photo is null"));
                        return;
                    }
                } else if (shareEntity.shareType == 2) {
                    // audio
                    emitter.onError(new Throwable("facebook unSupport share audio"));
                    return;
                }else if (shareEntity.shareType == 4) {
                    // video
                    String localUrl = "file://";
                    if (shareEntity.videoPath.startsWith("file://")) {
                        localUrl = "";
                    }
                    ShareVideo shareVideo = new ShareVideo.Builder()
                            .setLocalUrl(Uri.parse(localUrl + shareEntity.videoPath))
                            .build();
                    content = new ShareVideoContent.Builder()
                            .setVideo(shareVideo)
                            .build();
                } else if (shareEntity.shareType == 0) {
                    // webpage
                    if (TextUtils.isEmpty(shareEntity.url)) {
                        emitter.onError(new Throwable("url is empty"));
                        return;
                    }
                    // Summary goes in as the quote; title and image fields are not used for link
                    // shares.
                    content = new ShareLinkContent.Builder()
                            .setContentUrl(Uri.parse(shareEntity.url))
                            .setQuote(shareEntity.summary)
                            .build();
                }
                emitter.onSuccess(content);
            }
        });
        // observeOn moves both the result and the error to the main thread, so both consumers
        // below, and every callback they call, run there.
        Disposable d = single.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ShareContent>() {
                    @Override
                    public void accept(ShareContent shareContent) throws Exception {
                        // The dialog and its callback manager are made for each share call, bound
                        // to that call's Activity and callback.
                        shareDialog = null;
                        callbackManager = null;
                        if (shareDialog == null) {
                            // A non-Activity context fails only here, after the content, including
                            // any download, has already been built.
                            if (context instanceof Activity) {
                                shareDialog = new ShareDialog((Activity) context);
                                callbackManager = new CallbackManagerImpl();
                                shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
                                    @Override
                                    public void onSuccess(Sharer.Result result) {
                                        callback.onSuccess();
                                    }

                                    @Override
                                    public void onCancel() {
                                        callback.onCancel();
                                    }

                                    @Override
                                    public void onError(FacebookException error) {
                                        // Dialog errors are reported with the exception message
                                        // and a fixed code "-1".
                                        callback.onFailure(error.getMessage(), "-1");
                                    }
                                });
                            } else {
                                callback.onFailure("context muse be Activity","-1");
                                return;
                            }
                        }
                        // When the dialog can't show this content, nothing is shown and a
                        // failure is reported.
                        if (shareDialog.canShow(shareContent)) {
                            shareDialog.show(shareContent);
                        } else {
                            callback.onFailure("dialog can not show content", "-1");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Gets the errors emitted above and any exception thrown while building
                        // content, all reported with code "-1".
                        callback.onFailure(throwable.getMessage(), "-1");
                    }
                });
        // Added so detach can dispose it; a share still in flight then delivers nothing to the
        // callback.
        disposables.add(d);
    }

    @Override
    public void detach() {
        // clear disposes the held subscriptions but leaves the container usable for later shares,
        // unlike dispose.
        disposables.clear();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Null before the first dialog is made, and after a share fails on a non-Activity context
        // because both fields are reset first; results in those states are dropped.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }
}
