/*
 * Produces a merged dub-face video from a template clip and a user clip, caching inputs and output
 * on disk. mergeLocalVideos returns an existing output at once. Otherwise it picks, for each
 * input, an existing local file or a download, zips both paths into a LocalVideo and hands that to
 * the VideoMerge, which writes the output. Work runs on RxJava io threads and the result is
 * delivered there. One lazily created instance shares a single cache folder.
 */
package com.prilavex.peiyin.util.dubface;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.DownloadListenerDefaults;
import com.fz.lib.trans.download3.FZFileDownloader;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * 本地视频合成帮助类
 */
public class DubFaceShowMergeHelper
{
    private static final String TAG = "DubFaceShowMergeHelper";
    private static DubFaceShowMergeHelper instance;

    /**
     * Outputs sit in cacheDir and downloaded inputs in its other subfolder, so deleting cacheDir
     * removes both.
     */
    private final String cacheDir = FileFactory.INSTANCE.getDirPath("video", "dubFaceShow");
    private final String otherDir = cacheDir + "/other";
    private final VideoMerge merger;

    private DubFaceShowMergeHelper()
    {
        merger = new LavfiVideoPlusMerge();
    }

    public static DubFaceShowMergeHelper getInstance()
    {
        // Created on the first call and returned unchanged afterwards.
        if (instance == null)
        {
            synchronized (DubFaceShowMergeHelper.class)
            {
                instance = new DubFaceShowMergeHelper();
            }
        }
        return instance;
    }

    // 将视频下载至本地
    private Single<String> downloadToFile(String url, String localPath)
    {
        return new Single<String>()
        {
            @Override
            protected void subscribeActual(SingleObserver<? super String> observer)
            {
                // The download starts only when the Single is subscribed, so building one that is
                // later replaced by Single.just starts nothing.
                FZFileDownloader.getInstance().taskBuilder()
                        .url(url)
                        .savePath(localPath)
                        .listener(new DownloadListener()
                        {
                            @Override
                            public void onConnectIng()
                            {
                            }

                            @Override
                            public void onDownloadIng(float progress, int remainTime)
                            {
                            }

                            @Override
                            public void onGetSize(long size)
                            {
                            }

                            @Override
                            public void onDone(String path)
                            {
                                // Progress callbacks are ignored; the saved path from this
                                // callback becomes the success value.
                                observer.onSuccess(path);
                            }

                            @Override
                            public void onDone(boolean fromCache, String path)
                            {
                                // The two-argument onDone is handed to DownloadListenerDefaults
                                // rather than emitting directly.
                                DownloadListenerDefaults.onDone(this, fromCache, path);
                            }

                            @Override
                            public void onError(String error)
                            {
                                // Errors, cancellation and a repeated task all fail the Single
                                // with a Throwable carrying a message.
                                observer.onError(new Throwable(error));
                            }

                            @Override
                            public void onCancel()
                            {
                                observer.onError(new Throwable("任务取消"));
                            }

                            @Override
                            public void onRepeatTask()
                            {
                                observer.onError(new Throwable("请勿重复操作"));
                            }
                        }).build().start();
            }
        };
    }

    public Single<String> mergeLocalVideos(String destPath, String templateUrl, String userUrl)
    {
        // destPath is used as a file name: "abc" gives cacheDir + "/abc.mp4". An existing file is
        // returned without downloading or merging.
        final String outputPath = cacheDir + "/" + destPath + ".mp4";
        if (FZUtils.isFileExists(outputPath))
        {
            return Single.just(outputPath);
        }

        final String templatePath = otherDir + "/" + FileFactory.getFileName(templateUrl);
        Single<String> templateDownloader = downloadToFile(templateUrl, templatePath);
        if (FZUtils.isFileExists(templateUrl.replace("file://", "")))
        {
            templateDownloader = Single.just(templateUrl.replace("file://", ""));
        } else if (FZUtils.isFileExists(templatePath.replace("file://", "")))
        {
            templateDownloader = Single.just(templatePath);
        }

        String userLocalPath = otherDir + "/" + FileFactory.getFileName(userUrl);
        // The user copy is forced to end in .mp4, so a name like "clip" is saved as "clip.mp4".
        // The template name is kept as FileFactory.getFileName returns it.
        if (!userLocalPath.endsWith(".mp4"))
        {
            userLocalPath += ".mp4";
        }
        Single<String> userDownloader = downloadToFile(userUrl, userLocalPath);
        if (FZUtils.isFileExists(userUrl.replace("file://", "")))
        {
            userDownloader = Single.just(userUrl.replace("file://", ""));
        } else if (FZUtils.isFileExists(userLocalPath.replace("file://", "")))
        {
            userDownloader = Single.just(userLocalPath);
        }


        final String finalOutputPath = outputPath;
        // zip waits for both inputs, and the first failure fails the whole result so nothing is
        // merged. The first value becomes originalLocalPath and the second userLocalPath, matching
        // template and user.
        return Single
                .zip(templateDownloader, userDownloader,
                        new BiFunction<String, String, LocalVideo>()
                        {
                            @Override
                            public LocalVideo apply(String s, String s2) throws Exception
                            {
                                final LocalVideo localVideo = new LocalVideo();
                                localVideo.originalLocalPath = s;
                                localVideo.userLocalPath = s2;
                                FZLogger.log(TAG, localVideo.toString());
                                return localVideo;
                            }
                        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<LocalVideo, SingleSource<String>>()
                {
                    @Override
                    public SingleSource<String> apply(final LocalVideo video) throws Exception
                    {
                        return new SingleSource<String>()
                        {
                            @Override
                            public void subscribe(final SingleObserver<? super String> observer)
                            {
                                // The merger's string callbacks are turned into the observer's
                                // success or error.
                                merger.merge(video, finalOutputPath, new VideoMerge.Callback()
                                {
                                    @Override
                                    public void onError(String error)
                                    {
                                        observer.onError(new Throwable(error));
                                    }

                                    @Override
                                    public void onSuccess(String outputFilename)
                                    {
                                        observer.onSuccess(outputFilename);
                                    }
                                });
                            }
                        };
                    }
                });
    }


    public void clearCache()
    {
        // Deletes the whole cache folder, downloaded inputs included, so the next merge may
        // download and encode again.
        FZUtils.deleteFile(cacheDir);
    }

}
