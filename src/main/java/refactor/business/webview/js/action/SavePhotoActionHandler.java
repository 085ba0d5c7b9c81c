/*
 * Saves a picture sent by the web page to a .jpg under the app's image directory and reports the
 * result back to the page through callJs. The picture comes either from base64 data, decoded on an
 * IO thread, or from a URL downloaded with FileDownloader; a non-empty picUrl takes priority.
 * execute parses the request into photoContent, which the later callbacks read. The decode
 * subscription is held in a CompositeDisposable that onDestroy disposes. After a success, the
 * saved file is also passed to FZUtils.copyFile under a second millisecond-based name.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.webkit.WebView;

import com.fz.lib.utils.FZUtils;
import com.fz.module.common.CommonData;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import refactor.common.baseUi.webView.FZJsAction;
import refactor.service.net.FZResponse;

public class SavePhotoActionHandler extends ActionHandler {
    /**
     * Assigned in execute before either async path starts, because saveBase64Image and every
     * callback read it.
     */
    private SavePhotoContent photoContent;
    /**
     * Only the base64 decode subscription is added here. Disposing it in onDestroy stops its
     * callbacks from reaching callJs after teardown. The FileDownloader task is not tracked by
     * this container.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public SavePhotoActionHandler(FZJsAction jsAction, WebView webView, Activity
            activity) {
        super(jsAction, webView, activity);
    }

    /**
     * Page payload: picUrl names a remote image and base64Url carries inline data. When both are
     * set, picUrl is used.
     */
    private static class SavePhotoContent extends ActionContent {
        public String picUrl;
        public String base64Url;
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void execute() {
        // Empty content parses nothing, starts no work and sends no reply to the page.
        if (!FZUtils.isEmptyString(jsAction.content)) {
            photoContent = serializationService.parseObject(jsAction.content,
                    SavePhotoContent.class);
            // Built once, before branching, so the decode and the download write to the same file,
            // named <image dir>/<current millis>.jpg.
            String imagePath = FileFactory.instance.getDirPath
                            ("image", "js") + "/" + System.currentTimeMillis
                            () + ".jpg";
            // Base64 data is used only when picUrl is empty.
            if (FZUtils.isEmptyString(photoContent.picUrl)) {
                FZResponse<String> fzResponse = new FZResponse<>();

                if (!FZUtils.isEmptyString(photoContent.base64Url)) {
                    // Decoding and writing run on the IO scheduler. Results come back on the main
                    // thread, where callJs is called.
                    Single.<String>create(emitter -> saveBase64Image(imagePath, emitter))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<String>() {
                                @Override
                                public void onSuccess(String s) {
                                    // Status 1 means the file was written; the failure branches
                                    // send status 0 with the error text in msg.
                                    fzResponse.status = 1;
                                    callJs(photoContent, serializationService.object2Json
                                            (fzResponse));
                                    // The copy runs after the page has already been told it
                                    // succeeded, so the copy's result does not change the reported
                                    // status.
                                    FZUtils.copyFile(CommonData.application, new File(imagePath),
                                            System
                                                    .currentTimeMillis() + ".jpg");
                                }

                                @Override
                                public void onError(Throwable e) {
                                    fzResponse.status = 0;
                                    fzResponse.msg = e.getMessage();
                                    callJs(photoContent, serializationService.object2Json
                                            (fzResponse));
                                }

                                @Override
                                public void onSubscribe(Disposable d) {
                                    disposables.add(d);
                                }
                            });
                } else {
                    // With neither picUrl nor base64Url set, the page gets status 0 at once and
                    // nothing is started.
                    fzResponse.status = 0;
                    fzResponse.msg = "base64Url is empty";
                    callJs(photoContent, serializationService.object2Json
                            (fzResponse));
                }
            } else {
                // The download is written straight to imagePath. Only the completed and error
                // hooks reply to the page; the pending, progress, paused and warn hooks do
                // nothing.
                FileDownloader.getImpl().create(photoContent
                        .picUrl).setPath(imagePath)
                        .setListener(new FileDownloadLargeFileListener() {

                            @Override
                            protected void pending(BaseDownloadTask task, long soFarBytes,
                                             long totalBytes) {

                            }

                            @Override
                            protected void completed(BaseDownloadTask task) {
                                FZResponse response = new FZResponse();
                                response.status = 1;
                                callJs(photoContent, serializationService
                                        .object2Json(response));
                                FZUtils.copyFile(CommonData.application, new File(imagePath),
                                        System
                                                .currentTimeMillis() + ".jpg");
                            }

                            @Override
                            protected void progress(BaseDownloadTask task, long soFarBytes,
                                             long totalBytes) {

                            }

                            @Override
                            protected void paused(BaseDownloadTask task, long soFarBytes,
                                             long totalBytes) {

                            }

                            @Override
                            protected void error(BaseDownloadTask task, Throwable e) {
                                FZResponse response = new FZResponse();
                                response.status = 0;
                                response.msg = e.toString();
                                callJs(photoContent, serializationService
                                        .object2Json(response));
                            }

                            @Override
                            protected void warn(BaseDownloadTask task) {

                            }
                        })
                        .start();
            }
        }
    }

    /**
     * Flag 0 is Base64.DEFAULT. Anything thrown here is routed by Single.create to the observer's
     * onError, which reports status 0 with the exception message.
     */
    private void saveBase64Image(String imagePath, SingleEmitter
            emitter) throws Exception {
        byte[] buffer = Base64.decode(photoContent.base64Url.getBytes(), 0);
        Bitmap bitmap = BitmapFactory.decodeByteArray(buffer, 0, buffer.length);
        FZUtils.saveBitmap(bitmap, imagePath);
        // The emitted path equals imagePath, which onSuccess already has in scope.
        emitter.onSuccess(imagePath);
    }
}
