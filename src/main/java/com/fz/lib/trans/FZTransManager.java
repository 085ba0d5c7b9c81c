/*
 * Factory for transfer tasks. It turns a download address and local path into a DownloadTask,
 * falling back to an InvalidDownloadTask when the address cannot be parsed or the task reports
 * itself invalid. It also wraps file or string content with an upload key and token into a
 * QiNiuUploadTask. Download creation failures are reported through the listener's onError, and an
 * invalid task is returned instead of null.
 */
package com.fz.lib.trans;

import com.fz.lib.trans.data.download2.DownloadTask;
import com.fz.lib.trans.data.download2.IDownloadListener2;
import com.fz.lib.trans.data.download2.InvalidDownloadTask;
import com.fz.lib.trans.upload.QiNiuUploadInfo;
import com.fz.lib.trans.upload.QiNiuUploadTask;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

public class FZTransManager {
    private static volatile FZTransManager instance;

    private FZTransManager() {
        new ArrayList<>();
    }

    /**
     * Double-checked lazy creation on the volatile instance field.
     */
    public static FZTransManager getInstance() {
        if (instance == null) {
            synchronized (FZTransManager.class) {
                if (instance == null) {
                    instance = new FZTransManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建下载任务
     *
     * @param url      下载地址
     * @param path     下载到本地的路径
     * @param listener 下载接口回调
     * @return 下载任务，可通过 DownloadTask的isValid()方法进行更进一步的判断。
     */
    @Deprecated
    public DownloadTask createDownloadTask(String url, String path, IDownloadListener2 listener) {
        URL u;
        // A string that is not a valid URL gives an InvalidDownloadTask with a null URL, after
        // onError when a listener was passed.
        try {
            u = new URL(url);
            return createDownloadTaskFromUrl(u, path, listener);
        } catch (MalformedURLException e) {
            if (listener != null) {
                listener.onError("任务创建失败，请检查下载地址是否正确");
            }
            return new InvalidDownloadTask(null, path);
        }
    }

    /**
     * 创建下载任务
     *
     * @param url      下载地址
     * @param path     下载到本地的路径
     * @param listener 下载接口回调
     * @return 下载任务，可通过 DownloadTask的isValid()方法进行更进一步的判断。
     */
    @Deprecated
    public DownloadTask createDownloadTaskFromUrl(URL url, String path, IDownloadListener2 listener) {
        DownloadTask downloadTask = new DownloadTask(url, path);
        // The listener is attached before the validity check. When the task is invalid, what comes
        // back is a new InvalidDownloadTask that this method gives no listener.
        downloadTask.listener = listener;

        if (!downloadTask.isValid()) {
            if (listener != null) {
                listener.onError("任务创建失败，请检查下载地址和文件地址是否正确");
            }

            return new InvalidDownloadTask(url, path);
        }
        return downloadTask;
    }

    public QiNiuUploadTask<File> createFileUploadTask(File file, String uploadKey, String token) {
        // File and string content are wrapped the same way, and the task's type parameter follows
        // the content type.
        QiNiuUploadInfo<File> uploadInfo = new QiNiuUploadInfo<>(file, uploadKey, token);
        return new QiNiuUploadTask<>(uploadInfo);
    }

    public QiNiuUploadTask<String> createStringUploadTask(String stringValue, String uploadKey, String token) {
        QiNiuUploadInfo<String> uploadInfo = new QiNiuUploadInfo<>(stringValue, uploadKey, token);
        return new QiNiuUploadTask<>(uploadInfo);
    }
}
