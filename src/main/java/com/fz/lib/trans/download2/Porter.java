/*
 * Downloads one task over HTTP into a "_temp" file beside the target and renames it to the task
 * name when complete. run notifies start, adds a Range header sized to any existing temp file and
 * enqueues the request. The response callback writes the body into the temp file while a Timer
 * pushes progress every task.interval milliseconds. Done, paused and failed runs all cancel the
 * timer and remove the task from DownloadCPU's running queue; the stopped flag ends the transfer
 * as a pause.
 */
package com.fz.lib.trans.download2;

import com.fz.lib.trans.client.ClientManager;
import com.fz.lib.trans.data.download2.DownloadTask;
import com.fz.lib.trans.data.download2.IDownloadListener2;
import com.fz.lib.trans.utils.FZTransLog;
import com.fz.lib.trans.utils.FZTransUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载引擎，负责断点续传
 */

public class Porter implements Runnable {
    private DownloadTask task;
    private File tempFile;
    private Timer timer;
    private TimerTask progressTask;

    public Porter(DownloadTask task) {
        this.task = task;
        tempFile = new File(task.name + "_temp");
        // One Timer per Porter; once cancelled it cannot be scheduled again.
        timer = new Timer();
        progressTask = new TimerTask() {
            @Override
            public void run() {
                task.notifyProgress();
            }
        };
    }

    /**
     * 下载完成，通知监听并停止进度计时
     */
    private void finishTask() {
        // A final progress push lets listeners see the last counters before onDone.
        task.notifyProgress();
        DownloadCPU.getInstance().removeFromRunning(task);
        if (task.listener != null) {
            task.listener.onDone(task.name);
        }
        if (task.listeners != null) {
            for (IDownloadListener2 listener : task.listeners) {
                if (listener != null) {
                    listener.onDone(task.name);
                }
            }
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void failTask(String errMsg) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        DownloadCPU.getInstance().removeFromRunning(task);
        if (task.listener != null) {
            task.listener.onError(errMsg);
        }
        if (task.listeners != null) {
            for (IDownloadListener2 listener : task.listeners) {
                if (listener != null) {
                    listener.onError(errMsg);
                }
            }
        }
    }

    private void notifyStart() {
        if (task.listener != null) {
            task.listener.onStart();
        }
        if (task.listeners != null) {
            for (IDownloadListener2 listener : task.listeners) {
                if (listener != null) {
                    listener.onStart();
                }
            }
        }
    }

    private void notifyPause() {
        // Current progress is pushed before onPause so listeners show where the transfer stopped.
        task.notifyProgress();
        if (task.listener != null) {
            task.listener.onPause();
        }
        if (task.listeners != null) {
            for (IDownloadListener2 listener : task.listeners) {
                if (listener != null) {
                    listener.onPause();
                }
            }
        }
    }

    /**
     * 下载完成后，临时文件重命名为下载文件名，完成下载
     */
    private void renameTempFile() {
        // The rename result decides between onDone and onError.
        boolean ok = FZTransUtils.renameFile(tempFile.toString(), task.name);
        if (ok) {
            finishTask();
        } else {
            failTask("文件重命名时发生错误:" + task.name);
        }
    }

    @Override
    public void run() {
        notifyStart();
        Request.Builder requestBuilder = new Request.Builder().url(task.url);
        // 临时文件已存在时，从其末尾开始断点续传
        if (tempFile.exists()) {
            // The resume offset is the number of bytes already on disk; for example, 4096 bytes
            // gives "bytes=4096-".
            long currentFilePosition = tempFile.length();
            requestBuilder.header("RANGE", "bytes=" + currentFilePosition + "-");
            FZTransLog.debugWithTag("LibTrans", "任务:" + task.getHash() + " 开启断点续传，开始位置 == " + tempFile.length());

        }

        // enqueue returns at once and the callback runs on an OkHttp thread, so this pool thread
        // is freed while the task stays counted as running.
        ClientManager.getClient().newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // No response arrived; the timer was never scheduled, and listeners get onError.
                failTask("request请求错误");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 1.处理网络请求
                RandomAccessFile tempAccessFile = null;
                InputStream inputStream = null;
                try {
                    // Needs a success status and a body, and a known length (not -1) unless
                    // acceptUnknownSize is set.
                    if (response.isSuccessful() && response.body() != null && response.body().byteStream() != null
                            && (task.acceptUnknownSize || response.body().contentLength() != -1)) {
                        inputStream = response.body().byteStream();

                        // 2.将网络请求中的数据，写入tempFile
                        File tempFileFolder = tempFile.getParentFile();
                        if (!tempFileFolder.exists()) {
                            tempFileFolder.mkdirs();
                        }
                        if (!tempFile.exists()) {
                            tempFile.createNewFile();
                        }

                        tempAccessFile = new RandomAccessFile(tempFile, "rw");
                        // 服务器未按范围返回时，响应为完整内容，从头写入
                        if (response.code() != 206) {
                            tempAccessFile.setLength(0);
                        }
                        // 如果文件存在，跟据文件的长度，移动写下标
                        tempAccessFile.seek(tempFile.length());
                        // After truncation the length is 0, so a full response takes the else
                        // branch. Example: 4096 bytes on disk plus a remaining length of 6000
                        // gives totalSize 10096 and downloadedSize 4096.
                        if (tempFile.length() != 0) {
                            task.totalSize = response.body().contentLength() + tempFile.length();
                            // 将当前文件的大小赋给downloadedSize
                            task.addDownloadedSize(tempFile.length());
                            task.notifyProgress();
                        } else {
                            // With an unknown length this is -1; notifyProgress then clamps the
                            // negative ratio to 0.
                            task.totalSize = response.body().contentLength();
                        }
                        if (task.listener != null) {
                            // onGetSize reaches only the primary listener, not the merged list.
                            task.listener.onGetSize(task.totalSize);
                        }

                        FZTransLog.debugWithTag("LibTrans", "任务:" + task.getHash() + "网络请求完毕，开启下载...");

                        // 3.读取网络数据，写入临时文件
                        final int BUFFER = 1024;
                        byte[] inBuff = new byte[BUFFER];
                        int index = -1;

                        if (task.interval <= 0) {
                            // Checked before scheduling because Timer.schedule rejects a
                            // non-positive period; the throw lands in the catch below and ends as
                            // a failure.
                            throw new IllegalArgumentException("task.interval必须大于0");
                        }
                        // 开启监听进度
                        timer.schedule(progressTask, 100, task.interval);

                        while ((index = inputStream.read(inBuff)) != -1) {
                            // The chunk read when stop is seen is not written; the temp file
                            // length stays the correct resume point.
                            if (task.stopped) {
                                break;
                            }
                            tempAccessFile.write(inBuff, 0, index);
                            // This thread updates the counter that the timer thread reads in
                            // notifyProgress.
                            task.addDownloadedSize(index);
                        }

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                        }

                        // Removal comes before onPause, so a listener that restarts the task
                        // passes addTask's duplicate check.
                        DownloadCPU.getInstance().removeFromRunning(task);
                        // 4.处理下载完成后事项
                        if (task.stopped) {
                            // 任务被暂停
                            notifyPause();
                        } else {
                            renameTempFile();
                        }
                    } else {
                        failTask("request获取文件大小时发生错误");
                    }
                } catch (Exception e) {
                    FZTransLog.error("LibTrans", e.toString());
                    // Any exception, including the interval check, ends as onError with the file
                    // error message.
                    failTask("本地文件读写错误:" + task.name);
                }
                try {
                    // Closing runs after success, pause or failure alike, and errors from it are
                    // ignored.
                    FZTransUtils.closeQuietly(inputStream);
                    FZTransUtils.closeQuietly(tempAccessFile);
                    response.close();
                } catch (Exception e) {
                }
            }
        });
    }
}
