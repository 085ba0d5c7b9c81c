/*
 * Resolves cache paths and playable URLs through FZMediaSDK and downloads a file to a local path
 * as an RxJava Single. A path comes either from a key, through the SDK's generated file name, or
 * from the file name in a URL, and prepareDownload then fills that path. Because the constructor
 * is protected, code outside the package gets the shared instance from PrepareDelegateHelper.
 */
package com.fz.lib.media.doubleplayersync;

import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.utils.FZMediaUtils;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class DoublePrepareDelegate {
    /**
     * Protected, so outside code uses PrepareDelegateHelper's single instance or a subclass.
     */
    protected DoublePrepareDelegate() {

    }

    /**
     * The file name is generated from the key, so the same key always maps to the same cache file.
     */
    public String getPathForKey(String key) {
        return FZMediaSDK.getInstance().getCacheDirectory().getAbsolutePath() + "/" + FZMediaSDK.generateFileName(key);
    }

    public String getPlayUrl(String key) {
        return FZMediaSDK.getInstance().getPlayableUrl(key);
    }

    /**
     * Unlike getPathForKey, this uses the file name taken from the URL, so two URLs with the same
     * file name share one path.
     */
    public String getPathForUrl(String url) {
        return FZMediaSDK.getInstance().getCacheDirectory().getAbsolutePath() + "/" + FZMediaUtils.getFileName(url);
    }

    /**
     * Returns the path at once if the file already exists. Otherwise the download starts on
     * subscribe, and existence is checked again then because subscription may come later. Errors
     * come from onError, cancel or a repeat task. The one-argument onDone never completes the
     * Single.
     */
    public Single<String> prepareDownload(String url, String path) {
        if (FZMediaUtils.isFileExists(path)) {
            // A file already present means no download and an immediate success.
            return Single.just(path);
        }
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(SingleEmitter<String> emitter) throws Exception {
                if (FZMediaUtils.isFileExists(path)) {
                    emitter.onSuccess(path);
                    return;
                }
                // The downloader is started on the subscribing thread, and the emitter is
                // completed later from the listener callbacks.
                FZFileDownloader.getInstance()
                        .newBuilder()
                        .url(url)
                        .savePath(path)
                        .listener(new DownloadListener() {
                            @Override
                            public void onGetSize(long l) {

                            }

                            @Override
                            public void onConnectIng() {

                            }

                            @Override
                            public void onDownloadIng(float v, int i) {

                            }

                            @Override
                            public void onDone(String s) {

                            }

                            @Override
                            public void onDone(boolean b, String s) {
                                // Emits the path reported by the downloader rather than the path
                                // that was passed in, and ignores the boolean.
                                emitter.onSuccess(s);
                            }

                            @Override
                            public void onError(String s) {
                                emitter.onError(new Throwable(s));
                            }

                            @Override
                            public void onRepeatTask() {
                                emitter.onError(new Throwable("重复任务"));
                            }

                            @Override
                            public void onCancel() {
                                emitter.onError(new Throwable("任务取消"));
                            }
                        }).build()
                        .start();

            }
        });
    }


}
