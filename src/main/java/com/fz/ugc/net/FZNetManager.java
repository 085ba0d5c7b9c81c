/*
 * Process-wide singleton for network access. It resolves the request API from the router's net
 * service on first use, streams file downloads to disk as a throttled progress Observable, and
 * uploads files through the Qiniu UploadManager with callbacks. Each upload adds an entry for its
 * file key to cancelFlags before put. The entry is removed when the upload completes or when the
 * cancellation signal given in UploadOptions runs.
 */
package com.fz.ugc.net;

import com.fz.module.service.router.Router;
import com.fz.module.service.service.NetService;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class FZNetManager {

    private FZRequestApi api;

    private static FZNetManager instance;
    /**
     * Entries are keyed by file key; upload adds one with a false value.
     */
    private Map<String, Boolean> cancelFlags = new HashMap<>();

    private UploadManager uploadManager;

    /**
     * Only the percent reaches the callback.
     */
    private static void notifyProgress(UploadCallback callback, String fileKey, double percent) {
        callback.onProgress(percent);
    }

    private FZNetManager() {
        uploadManager = new UploadManager(refactor.service.net.FZNetConfig.uploadConfiguration());
    }

    /**
     * When the key is present, removes it and returns its stored flag; otherwise returns false.
     * The upload's cancellation signal reports this value.
     */
    private boolean removeCancelFlag(String fileKey) {
        if (cancelFlags.containsKey(fileKey)) {
            return cancelFlags.remove(fileKey);
        } else {
            return false;
        }
    }

    /**
     * Created on the first call and reused by every later one.
     */
    public static FZNetManager getInstance() {
        if (instance == null) {
            instance = new FZNetManager();
        }
        return instance;
    }

    /**
     * The API is resolved once through the router's /serviceNet/net service and cached for later
     * calls.
     */
    public FZRequestApi getApi() {
        if (api == null) {
            api = ((NetService) Router.getInstance().navigateByPath("/serviceNet/net"))
                    .getService(FZRequestApi.class);
        }
        return api;
    }



    public interface UploadCallback {
        void onSuccess(JSONObject response);
        void onError(String errorMsg);
        void onProgress(double percent);
    }

    /**
     * Emits download progress as a percentage while the response body is written to path.
     */
    public Observable<Float> downloadFile(final String url, final String path) {
        return Observable.create(new Observable.OnSubscribe<Float>() {
            @Override
            public void call(Subscriber<? super Float> subscriber) {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();

                Call call = client.newCall(request);
                Response response = null;
                InputStream is = null;
                OutputStream fos = null;
                try {
                    // The request runs synchronously on whichever thread subscribes, so callers
                    // choose that thread with subscribeOn.
                    response = call.execute();
                    if (response.isSuccessful()) {
                        is = response.body().byteStream();
                        long total = response.body().contentLength();
                        fos = new FileOutputStream(new File(path));
                        byte[] buf = new byte[1024];
                        long sum = 0;
                        int len = 0;
                        // 0 is emitted first, so observers get a starting value before any bytes
                        // arrive.
                        subscriber.onNext(0f);
                        while ((len = is.read(buf)) != -1) {
                            sum += len;
                            // Progress is computed only when the content length is known; with
                            // total 2048, the first 1024-byte read gives 1024*100/2048 = 50.
                            if (total > 0) {
                                float progress = sum * 100f / total;
                                subscriber.onNext(progress);
                            }
                            fos.write(buf, 0, len);
                        }
                        // A length of zero or less skips per-chunk progress and reports 100 once
                        // the stream ends.
                        if (total <= 0) {
                            subscriber.onNext(100f);
                        }
                        fos.flush();
                        fos.close();
                        is.close();
                        response.close();
                    } else {
                        subscriber.onError(new IOException("Download failed: HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    subscriber.onError(e);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            subscriber.onError(e);
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                            subscriber.onError(e);
                        }
                    }
                    if (response != null) {
                        response.close();
                    }
                }
                subscriber.onCompleted();
            }
        }).buffer(1000, TimeUnit.MILLISECONDS)
                .map(new Func1<List<Float>, Float>() {
                    @Override
                    public Float call(List<Float> floats) {
                        // Each list holds what was emitted during one second of the one-second
                        // buffer. An empty window maps to 0; otherwise the latest percent is kept,
                        // so observers get at most one update per second.
                        if (floats.isEmpty()) {
                            return 0f;
                        }
                        return floats.get(floats.size() - 1);
                    }
                });
    }

    public void upload(String filepath, String token, final String fileKey, final UploadCallback callback) {
        // The arguments are checked in order and the first empty one is reported through onError
        // before any upload starts; callback itself is used without a null check.
        if (filepath == null || filepath.isEmpty()) {
            callback.onError("filepath is null");
            return ;
        }
        if (token == null || token.isEmpty()) {
            callback.onError("token is null");
            return ;
        }
        if (fileKey == null || fileKey.isEmpty()) {
            callback.onError("fileKey is null");
            return ;
        }

        // Registers the key with a false flag before put; the cancellation signal in options
        // removes this entry and returns its value.
        cancelFlags.put(fileKey, false);
        final FZNetManager manager = this;
        UploadOptions options = new UploadOptions(null, null, false,
                (key, percent) -> notifyProgress(callback,  key, percent), () -> manager.removeCancelFlag(fileKey));
        uploadManager.put(filepath, fileKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                // The entry for the key reported back is removed on completion, whatever the
                // result.
                cancelFlags.remove(key);

                // On success the server's JSON response goes to the callback; otherwise the error
                // text from ResponseInfo goes to onError.
                if (info.isOK()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(info.error);
                }
            }
        }, options);
    }
}
