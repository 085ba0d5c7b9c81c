/*
 * Downloads a show's video to local storage and passes the file to a subclass for post-processing.
 * startDownload checks the DownloadConfig, reports early progress and then picks one of two RxJava
 * pipelines. When audioUrl is set, it downloads a video-only file and an audio file in parallel
 * and merges them with Mp4Manager; otherwise it downloads originalVideoUrl as is. The pipeline
 * runs on the io scheduler and hands the local path, on the main thread, first to
 * handlerDownloadVideo and then to executeWhenDownloadComplete, which subclasses supply. Every
 * download task is tagged with TAG and every subscription goes into compositeDisposable, so
 * cancelDownload and release stop them together.
 */
package com.qiniu.utils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.fz.lib.dub.mp4parse.Mp4Manager;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.prilavex.peiyin.IShowDubbingApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Subclasses decide proxy use, file naming and what happens to the downloaded file, while this
 * class runs the download and merge steps.
 */
public abstract class AbsShowDownloadUtils {
    /**
     * Fixed in the constructor by whether audioUrl is non-empty; it selects the merge pipeline in
     * startDownload and decides whether mp4Manager is set.
     */
    private final boolean needMerge; // 是否需要合成
    protected FZDubbingDownloadListener downloadListener;
    /**
     * Collects the subscription made by each startDownload call so that cancelDownload can dispose
     * of them.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * This is the same string for every subclass and instance, because it is built from
     * AbsShowDownloadUtils.class rather than from getClass().
     */
    protected final String TAG = AbsShowDownloadUtils.class.getSimpleName();
    protected DownloadConfig downloadConfig;
    /**
     * Main-thread handler used in the merge pipeline to forward progress from the downloader
     * callbacks; release removes its pending posts and sets it to null.
     */
    protected Handler handler;
    /**
     * Set only when needMerge is true; the zip step in downloadWithMerge is its only user.
     */
    protected Mp4Manager mp4Manager;

    public AbsShowDownloadUtils(DownloadConfig downloadConfig, FZDubbingDownloadListener downloadListener) {
        this.downloadConfig = downloadConfig;
        this.downloadListener = downloadListener;
        // Bound to the main looper, so posted progress runs on the main thread whichever thread
        // built this object.
        handler = new Handler(Looper.getMainLooper());
        this.needMerge = !TextUtils.isEmpty(downloadConfig.audioUrl);
        if (needMerge) {
            mp4Manager = Mp4Manager.getInstance();
        }
    }

    /**
     * 视频保存的文件名, 可由子类修改
     */
    protected abstract String obtainVideoSaveName();

    /**
     * 是否需要代理
     */
    protected abstract boolean downloadWithProxy();

    /**
     * 下载完成后操作
     */
    protected abstract void executeWhenDownloadComplete(String savedPath);

    /**
     * Checks the config, reports the start and early progress, builds the matching pipeline and
     * subscribes to it; the resulting path is processed on the main thread.
     */
    public final void startDownload() {
        // Fails when there is neither an audio URL for the merge case nor an original video URL
        // for the plain case, because neither pipeline would have anything to fetch.
        if (TextUtils.isEmpty(downloadConfig.audioUrl) && TextUtils.isEmpty(downloadConfig.originalVideoUrl)) {
            downloadListener.downloadError("\u97f3\u89c6\u9891\u4e0d\u5b58\u5728");
            return;
        }
        // With audioUrl set, the merge pipeline also needs videoUrl for the video track; for
        // example, audioUrl set with videoUrl empty reports an error and starts nothing.
        if (!TextUtils.isEmpty(downloadConfig.audioUrl) && TextUtils.isEmpty(downloadConfig.videoUrl)) {
            downloadListener.downloadError("\u97f3\u89c6\u9891\u5730\u5740\u9519\u8bef");
            return;
        }
        if (downloadListener != null) {
            downloadListener.downloadStart();
            // 10 and then 30 are reported straight away, before any byte arrives; the download
            // callbacks then report their own percentages, and 90 once the video file is done.
            downloadListener.downloadProgress(null, 10);
            downloadListener.downloadProgress(null, 30);
        }
        // 下载 -> 获取路径 -> 拼接水印
        Observable<String> observable;
        if (needMerge) {
            observable = downloadWithMerge();
        } else {
            observable = downloadWithoutMerge();
        }
        Disposable disposable = observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String videoPath) throws Exception {
                        // An exception from the subclass processing or completion step goes to
                        // downloadError with its message; the error consumer below never sees it.
                        try {
                            String outVideoPath = handlerDownloadVideo(videoPath);
                            executeWhenDownloadComplete(outVideoPath);
                        } catch (Exception e) {
                            if (downloadListener != null) {
                                downloadListener.downloadError(e.getMessage());
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Receives download failures, which arrive as a Throwable carrying the
                        // downloader's message, and merge failures thrown by the zip function.
                        if (downloadListener != null) {
                            downloadListener.downloadError(throwable.getMessage());
                        }
                    }
                });
        // Keeping the disposable lets cancelDownload dispose of it; once it is disposed, neither
        // consumer receives anything more.
        compositeDisposable.add(disposable);
    }

    /**
     * 下载完成后
     *
     * @param sourcePath 原视频绝对路径
     */
    protected abstract String handlerDownloadVideo(String sourcePath) throws Exception;

    /**
     * Builds two observables, one per file, that start their download only when subscribed, and
     * zips them: the zip function runs once both have emitted a path and merges the two files into
     * a separate merge_ file.
     */
    protected Observable<String> downloadWithMerge() {
        final String videoDownloadUrl;
        if (downloadWithProxy()) {
            // With a proxy, the video is fetched through the app's proxy cache server URL, but the
            // save path is still derived from the raw videoUrl, so the local file name does not
            // depend on the proxy.
            videoDownloadUrl = IShowDubbingApplication.getProxyCacheServer(null).getProxyUrl
                    (downloadConfig.videoUrl, false);
        } else {
            videoDownloadUrl = downloadConfig.videoUrl;
        }
        final String videoSavePath = getVideoSavePathByUrl(downloadConfig.videoUrl, false);
        Observable<String> videoObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                FZFileDownloader.getInstance().newTask()
                        .setTag(TAG)
                        .setUrl(videoDownloadUrl)
                        .setSavePath(videoSavePath)
                        .setListener(new DownloadListener() {
                            @Override
                            public void onDownloadIng(float v, final int i) {
                                if (downloadListener != null) {
                                    // Progress from the downloader callback is posted to the main
                                    // looper before it reaches the listener.
                                    handler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            downloadListener.downloadProgress(null, i);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConnectIng() {

                            }

                            @Override
                            public void onGetSize(long l) {

                            }

                            @Override
                            public void onError(String s) {
                                e.onError(new Throwable(s));
                            }

                            @Override
                            public void onDone(String s) {
                                if (downloadListener != null) {
                                    // 90 marks the video file as finished; the merge and the
                                    // subclass processing still follow before the subclass reports
                                    // 100.
                                    downloadListener.downloadProgress(null, 90);
                                }
                                // The emitted path is the one the downloader reports as saved; zip
                                // pairs it with the audio path.
                                e.onNext(s);
                            }

                            @Override
                            public void onRepeatTask() {

                            }
                        }).build().start();
            }
        });

        final String audioSavePath = getAudioSavePathByUrl(downloadConfig.audioUrl);
        Observable<String> audioObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                FZFileDownloader.getInstance().newTask()
                        .setTag(TAG)
                        .setUrl(downloadConfig.audioUrl)
                        .setSavePath(audioSavePath)
                        .setListener(new DownloadListener() {
                            @Override
                            public void onDownloadIng(float v, int i) {

                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConnectIng() {

                            }

                            @Override
                            public void onGetSize(long l) {

                            }

                            @Override
                            public void onError(String s) {
                                // A failure in either download ends the zipped stream with an
                                // error, which reaches the subscriber's error consumer in
                                // startDownload.
                                e.onError(new Throwable(s));
                            }

                            @Override
                            public void onDone(String s) {
                                e.onNext(s);
                            }

                            @Override
                            public void onRepeatTask() {

                            }
                        }).build().start();
            }
        });
        // The merged output sits in the same video directory with a merge_ prefix, so it is a
        // different file from the downloaded video track.
        final String videoMergeSavePath = getVideoSavePathByUrl(downloadConfig.videoUrl, true);
        return Observable.zip(videoObservable, audioObservable, new BiFunction<String, String, String>() {
            @Override
            public String apply(String s, String s2) throws Exception {
                // The boolean from mergeMp4Audio decides the outcome: true returns the merge path,
                // and false becomes an exception that startDownload reports through downloadError.
                if (mp4Manager.mergeMp4Audio(s, s2, videoMergeSavePath)) {
                    return videoMergeSavePath;
                }
                throw new Exception("\u5408\u6210\u5931\u8d25");
            }
        });

    }

    /**
     * 不需要拼接音频的视频下载
     */
    protected Observable<String> downloadWithoutMerge() {
        // Downloads originalVideoUrl as a single file, optionally through the proxy, and emits its
        // saved path and then completes.
        final String videoDownloadUrl;
        if (downloadWithProxy()) {
            videoDownloadUrl = IShowDubbingApplication.getProxyCacheServer(null).getProxyUrl
                    (downloadConfig.originalVideoUrl, false);
        } else {
            videoDownloadUrl = downloadConfig.originalVideoUrl;
        }
        final String videoSavePath = getVideoSavePathByUrl(downloadConfig.originalVideoUrl, false);
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> e) throws Exception {
                FZFileDownloader.getInstance().newTask()
                        .setTag(TAG)
                        .setUrl(videoDownloadUrl)
                        .setSavePath(videoSavePath)
                        .setListener(new DownloadListener() {
                            @Override
                            public void onDownloadIng(float v, int i) {
                                // Unlike the merge pipeline, progress is passed to the listener
                                // directly from the downloader callback, without going through the
                                // handler.
                                if (downloadListener != null) {
                                    downloadListener.downloadProgress(null, i);
                                }
                            }

                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConnectIng() {

                            }

                            @Override
                            public void onGetSize(long l) {

                            }

                            @Override
                            public void onError(String s) {
                                e.onError(new Throwable(s));
                            }

                            @Override
                            public void onDone(String s) {
                                if (downloadListener != null) {
                                    downloadListener.downloadProgress(null, 90);
                                }
                                // Emitting and then completing ends the stream after a single
                                // path.
                                e.onNext(s);
                                e.onComplete();
                            }

                            @Override
                            public void onRepeatTask() {

                            }
                        }).build().start();
            }
        });
    }

    /**
     * Drops pending progress posts, cancels the downloads and clears the listener, so no callbacks
     * reach the old listener afterwards.
     */
    public final void release() {
        // Runs before the handler is set to null, so queued progress runnables never run after
        // release.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        cancelDownload();
        downloadListener = null;
    }

    public final void cancelDownload() {
        // Disposes of the Rx subscriptions and then cancels the downloader tasks tagged with TAG;
        // clear, unlike dispose, leaves the container usable for a later startDownload.
        compositeDisposable.clear();
        FZFileDownloader.getInstance().cancelByTag(TAG);
    }

    public final String getAudioSavePathByUrl(String url) {
        // The path is the app's audio directory plus the file name FileFactory derives from the
        // URL, so the same URL always maps to the same local path.
        return FileFactory.INSTANCE.getDirPath("audio") + "/" + FileFactory.getFileName(url);
    }

    /**
     * 根据视频地址生成本地保存路径
     */
    public final String getVideoSavePathByUrl(String url, boolean isMerge) {
        // isMerge adds the merge_ prefix; both variants live in the video directory, so the merged
        // file and its source never share a path.
        return FileFactory.INSTANCE.getDirPath("video") + "/" + (isMerge ? "merge_" : "") + FileFactory.getFileName(url);
    }

    /**
     * Callbacks raised by this class and its subclasses; the fixed progress values used here are
     * 10, 30, 90 and 100.
     */
    public interface FZDubbingDownloadListener {

        void downloadProgress(String tips, int pro);

        void downComplete(String advPath);

        void downloadError(String tips);

        void downloadStart();
    }

    /**
     * Constructor input; whether audioUrl is empty decides which of the URL fields the download
     * uses.
     */
    public static class DownloadConfig {
        /**
         * Read only when audioUrl is set, as the video track for the merge.
         */
        public String videoUrl;  // 只有视频的地址
        public String audioUrl; // 如果有值, 说明是需要合成音视频
        public String originalVideoUrl; // 带原声的视频
        /**
         * Read only by UserShowDownloadUtils.downloadWithProxy in the code here.
         */
        public boolean downloadWithProxy; // 是否需要用代理
    }
}
