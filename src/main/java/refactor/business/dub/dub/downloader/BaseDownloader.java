/*
 * Wraps a single file download through FZFileDownloader in an RxJava Single, for subclasses that
 * each fetch one resource. The caller passes the statuses to report: the success value is emitted
 * when the listener reports completion, and the error value's message becomes the Throwable on
 * failure, repeat or cancel. The download starts only when the returned Single is subscribed,
 * because the downloader is built and started inside the subscribe callback. startTime is set when
 * the connection begins and is read on completion to log the elapsed time.
 */
package refactor.business.dub.dub.downloader;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.trans.download3.DownloadListener;
import com.fz.lib.trans.download3.FZFileDownloader;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import refactor.business.dub.dub.DubError;

public abstract class BaseDownloader<T> {
    protected final String tag = getClass().getSimpleName();
    private long startTime;

    protected Single<DubError> download(final String url, final String path, final DubError downloadSuccess, final DubError downloadError){
        return Single.create(new SingleOnSubscribe<DubError>() {
            @Override
            public void subscribe(final SingleEmitter<DubError> emitter) throws Exception {
                FZFileDownloader.getInstance().builder().url(url).savePath(path).listener(new DownloadListener() {
                    @Override
                    public void onConnectIng() {
                        FZLogger.debug(FZLogger.formatTag(tag), "开始下载资源:" + url);
                        startTime = System.currentTimeMillis();
                    }

                    @Override
                    public void onGetSize(long l) {

                    }

                    @Override
                    public void onDownloadIng(float v, int i) {

                    }

                    @Override
                    public void onDone(String filePath) {
                        FZLogger.debug(FZLogger.formatTag(tag), "资源下载成功:" + url);
                        FZLogger.debug(FZLogger.formatTag(tag), "资源保存位置:" + path);
                        FZLogger.debug(FZLogger.formatTag(tag), "下载耗时:" + (System.currentTimeMillis() - startTime) + "ms");
                        // The caller's success value is emitted as given; the filePath reported by
                        // the listener is not passed on.
                        emitter.onSuccess(downloadSuccess);
                    }

                    @Override
                    public void onError(String msg) {
                        FZLogger.debug(FZLogger.formatTag(tag), String.format("资源下载失败 %s %s", url, msg));
                        // Only the message of downloadError survives, so downstream operators such
                        // as onErrorResumeNext or onErrorReturn see a plain Throwable, not the
                        // DubError value.
                        emitter.onError(new Throwable(downloadError.getMsg()));
                    }

                    // Repeat-task and cancel end the Single with downloadError's message, as
                    // onError does.
                    @Override
                    public void onRepeatTask() {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable(downloadError.getMsg()));
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (!emitter.isDisposed()) {
                            emitter.onError(new Throwable(downloadError.getMsg()));
                        }
                    }
                }).build().start();
            }
        });
    }
}
