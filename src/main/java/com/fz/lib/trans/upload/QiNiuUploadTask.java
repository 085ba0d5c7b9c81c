/*
 * Uploads a file path, File or byte array to Qiniu storage through its UploadManager and reports
 * start, progress, failure and success to one IUploadListener. A caller sets the listener, then
 * calls start, which builds the upload options once and routes by data type to uploadFile or
 * uploadBytes. The task itself serves as both the progress handler and the cancellation signal
 * inside those options, so progress and isCancelled read this object's fields. File names holding
 * control or non-ASCII characters are renamed on disk before upload and restored in the completion
 * handler.
 */
package com.fz.lib.trans.upload;

import com.fz.lib.trans.utils.FZTransLog;
import com.fz.lib.trans.utils.FZTransUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONObject;

import refactor.service.net.FZNetConfig;

public class QiNiuUploadTask<T> implements IUploadTask, UpProgressHandler, UpCancellationSignal {

    /**
     * Last whole percent sent to the listener; progress only notifies when the new value differs
     * from it.
     */
    private int progress = 0;
    private UploadManager uploadManager;
    /**
     * Read by the Qiniu SDK through isCancelled; start resets it to false.
     */
    private boolean cancelled = false;
    private QiNiuUploadInfo<T> info;
    /**
     * Built on the first start and reused by every later start.
     */
    private UploadOptions options;
    private IUploadListener listener;

    public QiNiuUploadTask(QiNiuUploadInfo<T> info) {
        this.info = info;
        // Each task owns its own UploadManager, configured by FZNetConfig.uploadConfiguration().
        uploadManager = new UploadManager(FZNetConfig.uploadConfiguration());
    }

    private void uploadBytes() {
        // Casts data to byte[]; start only calls this when data is a byte array. Inside the
        // handler the info parameter shadows the field, so info there is the server response, not
        // the upload description.
        uploadManager.put((byte[])info.data,
                info.key, info.token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        try {
                            if (info.isOK()) {
                                FZTransLog.debugWithTag("LibTrans", "File upload success : " + key);
                                if (listener != null) {
                                    listener.onSuccess(key, info, response);
                                }
                            } else {
                                FZTransLog.error("LibTrans", "File upload fail : " + key);
                                if (listener != null) {
                                    listener.onFailure(info);
                                }
                            }
                        } catch (Exception e) {
                            // Exceptions thrown by the listener are caught and only logged, so
                            // they never propagate out of complete.
                            FZTransLog.debugWithTag("LibTrans", "File upload error : " + e.getMessage());
                        }
                    }
                }, options);
    }

    private void uploadFile() {
        File file = null;
        // Only String paths and File objects reach here, since start routes on the same checks, so
        // file is set before getName.
        if (info.data instanceof String) {
            file = new File((String)info.data);
        } else if (info.data instanceof File) {
            file = (File) info.data;
        }
        String originFileName = file.getName();
        final File originFile = file;
        StringBuilder builder = new StringBuilder();
        for (int index = 0, length = originFileName.length(); index < length; index++) {
            char c = originFileName.charAt(index);
            // Control characters other than tab, DEL and everything beyond ASCII become 'x'; for
            // example the name "aé.jpg" yields "ax.jpg".
            if ((c <= '\u001F' && c != '\t') || c >= '\u007F') {
                FZTransLog.debug("检测到非法字符 == " + c);
                c = 'x';
            }
            builder.append(c);
        }

        File compatFile = null;
        // The seconds-based prefix is added only when some character was replaced, giving a
        // sibling name like "<seconds>_ax.jpg" in the same directory.
        if (!originFileName.equals(builder.toString())) {
            builder.insert(0, (System.currentTimeMillis() / 1000L) + "_");
            FZTransLog.debug("检测到非法名称 == " + originFileName);
            FZTransLog.debug("纠正后名称 == " + builder.toString());
            compatFile = new File(file.getParent() + "/" + builder);
            FZTransLog.debug("compatFile == " + compatFile.getAbsolutePath());
            // If the rename fails the upload is abandoned with a fileError failure, no onSuccess
            // follows, and any exception from the listener is dropped.
            if (!FZTransUtils.renameFile(file.getAbsolutePath(), compatFile.getAbsolutePath())) {
                try {
                    if (listener != null) {
                        listener.onFailure(ResponseInfo.fileError(new IllegalArgumentException("文件名包含非法字符，且转换失败"), null));
                    }
                } catch (Exception e) {

                }
                return;
            } else {
                file = compatFile;
            }
        }

        // Only a renamed file is moved back to its original name after completion, on success or
        // failure. Input that needed no rename is left on disk.
        final File toDelete = compatFile;
        // Uploads the renamed file when one was made, otherwise the original.
        uploadManager.put(file, info.key, info.token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                try {
                    if (info.isOK()) {
                        FZTransLog.debugWithTag("LibTrans", "File upload success : " + key);
                        if (listener != null) {
                            listener.onSuccess(key, info, response);
                        }
                    } else {
                        FZTransLog.error("LibTrans", "File upload fail : " + key);
                        if (listener != null) {
                            listener.onFailure(info);
                        }
                    }

                } catch (Exception e) {
                    FZTransLog.debugWithTag("LibTrans", "File upload error : " + e.getMessage());
                } finally {
                    // Runs in finally so the original name is restored even when the listener
                    // throws.
                    if (toDelete != null) {
                        FZTransUtils.renameFile(toDelete.getAbsolutePath(), originFile.getAbsolutePath());
                    }
                }
            }
        }, options);
    }

    @Override
    public boolean isCancelled() {

        return this.cancelled;
    }

    @Override
    public void progress(String fileName, double percent) {
        // Treats percent as a fraction scaled by 100, so 0.456 becomes 45; repeated callbacks
        // within the same whole percent are dropped, and a first report of 0 is skipped because
        // the field starts at 0.
        int progress = (int)(percent * 100);
        if (this.progress != progress) {
            FZTransLog.debugWithTag("LibTrans", "File uploading : " + progress + "%");
            this.progress = progress;
            try {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Returns this so the call can be chained into start.
     */
    public IUploadTask setListener(IUploadListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void start() {
        // Null data fails immediately through onFailure, before onStart, and leaves options
        // untouched.
        if (info.data == null) {
            if (listener != null) {
                listener.onFailure(ResponseInfo.fileError(new Exception("文件不存在"), null));
            }
            return;
        }
        cancelled = false;
        if (options == null) {
            // this is passed twice: once as the UpProgressHandler and once as the
            // UpCancellationSignal.
            options = new UploadOptions(info.params, info.mimeType, info.checkCrc, this, this);
        }
        FZTransLog.debugWithTag("LibTrans", "QiNiuUploadTask start : " + info.data.toString());
        // onStart runs before the put call is issued.
        if (listener != null) {
            listener.onStart();
        }
        // Data of any other type gets onStart but neither upload path, so no completion callback
        // follows.
        if (info.data instanceof String ||
                info.data instanceof File) {
            uploadFile();
        } else if (info.data instanceof byte[]) {
            uploadBytes();
        }
    }

    /**
     * Alias of setListener.
     */
    public IUploadTask setUploadListener(IUploadListener listener) {
        return setListener(listener);
    }
}
