package refactor.service.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * The app's entry to its REST backend: FZRequestApi (and the other Retrofit interfaces) built by
 * NetServiceImpl with the common headers and params, file downloads with progress, and uploads
 * to the file store.
 */
public class FZNetManager {

    private static FZNetManager instance;

    private final NetServiceImpl netService = new NetServiceImpl();
    private FZRequestApi requestApi;
    private UploadManager uploadManager;
    /** Keys of uploads whose caller has gone; their upload is cancelled at its next chunk. */
    private final Set<String> cancelledUploads = Collections.synchronizedSet(new HashSet<String>());

    private FZNetManager() {
    }

    public static synchronized FZNetManager getInstance() {
        if (instance == null) {
            instance = new FZNetManager();
        }
        return instance;
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Built on first use against the base URL; it is rebuilt after {@link #reset()}.
     */
    public synchronized FZRequestApi getRequestApi() {
        if (requestApi == null) {
            requestApi = netService.getService(FZRequestApi.class);
        }
        return requestApi;
    }

    public FZRequestApi getApi() {
        return getRequestApi();
    }

    public FZRequestApi getApiService() {
        return getRequestApi();
    }

    public FZRequestApi getApi(String baseUrl) {
        return getRequestApiForUrl(baseUrl);
    }

    public FZRequestApi getRequestApiForUrl(String baseUrl) {
        return netService.getServiceByUrl(FZRequestApi.class, baseUrl);
    }

    public BigDataApi getBigDataApi() {
        return netService.getService(BigDataApi.class);
    }

    /** Drops the built services, so the next call uses the current base URL. */
    public synchronized void reset() {
        requestApi = null;
        uploadManager = null;
    }

    public OkHttpClient.Builder getHttpClientBuilder() {
        return netService.getOkHttpClient(false).newBuilder();
    }

    /**
     * Downloads url into path. Emits the percentage written (0-100) as it goes and completes when
     * the file is whole.
     */
    public Observable<Float> downloadFile(final String url, final String path) {
        return Observable.create(new Observable.OnSubscribe<Float>() {
            @Override
            public void call(Subscriber<? super Float> subscriber) {
                File file = new File(path);
                File temp = new File(path + ".tmp");
                try {
                    if (file.getParentFile() != null) {
                        file.getParentFile().mkdirs();
                    }
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    ResponseBody body = response.body();
                    if (!response.isSuccessful() || body == null) {
                        if (body != null) {
                            body.close();
                        }
                        throw new java.io.IOException("download failed: " + response.code() + " " + url);
                    }
                    long total = body.contentLength();
                    long done = 0;
                    InputStream in = body.byteStream();
                    OutputStream out = new FileOutputStream(temp);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            if (subscriber.isUnsubscribed()) {
                                return;
                            }
                            out.write(buffer, 0, read);
                            done += read;
                            if (total > 0) {
                                subscriber.onNext(done * 100f / total);
                            }
                        }
                    } finally {
                        out.close();
                        in.close();
                    }
                    if (!temp.renameTo(file)) {
                        throw new java.io.IOException("cannot write " + path);
                    }
                    subscriber.onNext(100f);
                    subscriber.onCompleted();
                } catch (Exception e) {
                    temp.delete();
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * Uploads the file at path under key with the store's upload token. The callback gets the
     * progress (0-1), then the store's answer or its error.
     */
    public void uploadFile(String path, String token, final String key, final UploadCallback callback) {
        if (uploadManager == null) {
            uploadManager = new UploadManager(FZNetConfig.uploadConfiguration());
        }
        cancelledUploads.remove(key);
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String k, double percent) {
                callback.onProgress(percent);
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return key != null && cancelledUploads.contains(key);
            }
        });
        uploadManager.put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String k, ResponseInfo info, JSONObject response) {
                cancelledUploads.remove(key);
                if (info != null && info.isOK()) {
                    callback.onSuccess(response);
                } else {
                    callback.onError(info == null ? "upload failed" : info.error);
                }
            }
        }, options);
    }

    public void upload(String path, String token, String key, UploadCallback callback) {
        uploadFile(path, token, key, callback);
    }

    /** Marks the upload under key as no longer wanted (its caller has unsubscribed). */
    public void cancelUpload(String key) {
        if (key != null) {
            cancelledUploads.add(key);
        }
    }

    public interface UploadCallback {
        void onProgress(double percent);

        void onSuccess(JSONObject response);

        void onError(String error);
    }
}
