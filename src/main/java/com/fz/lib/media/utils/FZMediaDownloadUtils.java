/*
 * Fetches a media URL on a new background thread and reports the outcome through a
 * MediaDownloadListener, without keeping the bytes. download checks the URL and handles local
 * "file" URLs at once. Any other URL gets an HttpURLConnection whose response is drained and then
 * closed in finally. Callbacks run on that worker thread, not the caller's, so a listener that
 * touches views must switch threads itself.
 */
package com.fz.lib.media.utils;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FZMediaDownloadUtils {
    private static FZMediaDownloadUtils instance;

    private FZMediaDownloadUtils() {
    }

    /**
     * Lazily creates the single shared instance on first call; the instance holds no state of its
     * own.
     */
    public static FZMediaDownloadUtils getInstance() {
        if (instance == null) {
            instance = new FZMediaDownloadUtils();
        }
        return instance;
    }


    /**
     * Returns immediately after starting the thread; a null listener is allowed and simply gets no
     * callbacks.
     */
    public void download(final String url, final MediaDownloadListener downloadListener){
        Thread thread = new Thread(){
            @Override
            public void run() {
                super.run();
                // An empty or null URL fails at once without touching the network.
                if (TextUtils.isEmpty(url)) {
                    if (downloadListener != null) {
                        downloadListener.onFailure();
                    }
                    return;
                }

                if (url.startsWith("file")) { //本地文件直接回调成功
                    if (downloadListener != null) {
                        downloadListener.onSuccess();
                    }
                }else {
                    HttpURLConnection urlConnection = null;
                    InputStream inputStream = null;
                    // Any exception is reported as onFailure, including a malformed URL, a
                    // non-HTTP scheme that fails the HttpURLConnection cast, or an HTTP error
                    // status thrown by getInputStream.
                    try {
                        URL linkUrl = new URL(url);
                        urlConnection = (HttpURLConnection) linkUrl.openConnection();
                        urlConnection.connect();
                        inputStream = urlConnection.getInputStream();
                        // 读完全部数据，内容不保存
                        byte[] buffer = new byte[1024];
                        while (inputStream.read(buffer) != -1);

                        // Success is reported only after the stream reaches end of data, so a
                        // caller can treat it as a completed fetch.
                        if (downloadListener != null) {
                            downloadListener.onSuccess();
                        }

                    } catch (Exception e) {
                        if (downloadListener != null) {
                            downloadListener.onFailure();
                        }
                    }finally {
                        // Closing errors are ignored because the result has already been reported.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException ignore) {
                            }
                        }
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                    }
                }
            }
        };
        thread.start();
    }


    public interface MediaDownloadListener{
        void onSuccess();
        void onFailure();
    }
}
