/*
 * Uploads one Logan log file through the given UploadLogRunnable, logs the result at debug level,
 * then calls finish().
 */
package com.fz.lib.logger;

import com.dianping.logan.SendLogRunnable;

import java.io.File;

public class RealUploadRunnable extends SendLogRunnable {
    private UploadLogRunnable uploadLog;

    RealUploadRunnable(UploadLogRunnable uploadLog) {
        this.uploadLog = uploadLog;
    }

    @Override
    public void sendLog(File logFile) {
        String msg = "日志上传测试结果：" + uploadLog.upload(logFile);
        FZLogger.debug("上传日志测试", msg);
        finish();
        // Only files whose name contains ".copy" are deleted after the upload attempt; other files
        // stay on disk.
        if (logFile.getName().contains(".copy")) {
            logFile.delete();
        }
    }
}
