/*
 * Uploads up to three of the app's log files when the page asks, after flushing pending log
 * output. It builds UploadLog entries from the logger's file map, collects their paths and passes
 * them to the logger's sender with a callback that logs a failure. Any exception is caught and
 * logged.
 */
package refactor.business.webview.js.action;

import android.app.Activity;
import android.webkit.WebView;

import com.fz.lib.logger.FZLogger;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import refactor.business.settings.activity.UploadLogActivity;
import refactor.common.baseUi.webView.FZJsAction;

/**
 * 推送日志
 */
public class PushLogHandler extends ActionHandler{
    public PushLogHandler(FZJsAction jsAction, WebView webView, Activity activity) {
        super(jsAction, webView, activity);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void execute() {
        try {
            // Flushed first so that buffered lines reach the files before they are listed and
            // sent.
            FZLogger.flush();
            List<UploadLogActivity.UploadLog> logList = new ArrayList<>();
            Map<String, Long> fileMap = FZLogger.getLogFiles();
            if (fileMap != null) {
                int i = 0;
                for (Map.Entry<String, Long> map : fileMap.entrySet()) {
                    // Takes the first three entries in the map's iteration order. For example,
                    // five files yield three paths.
                    if (i < 3) {// 只支持3个日志文件
                        String key = map.getKey();
                        long length = map.getValue();
                        // Size in kilobytes for the title. For example, 2560 bytes becomes 2.5.
                        float kb = length / 1024f;
                        logList.add(new UploadLogActivity.UploadLog(activity.getString(R.string.upload_log_title, key, kb), map.getKey(), Boolean.FALSE));
                    } else {
                        break;
                    }
                    i++;
                }
            }
            if (logList.size() > 0) {
                // 上传日志
                UploadLogActivity.RealSendLogRunnable runnable = new UploadLogActivity.RealSendLogRunnable(new UploadLogActivity.UploadCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        FZLogger.logError("PushLogHandler", "upload-onError");
                    }
                });
                String[] paths = new String[logList.size()];
                for (UploadLogActivity.UploadLog log : logList) {
                    // Each path is placed at its entry's position in logList.
                    paths[logList.indexOf(log)] = log.getPath();
                }
                FZLogger.sendLogs(paths, runnable);
            }
        } catch (Exception e) {
            FZLogger.logError("PushLogHandler", "upload-onError:" + e.getMessage());
        }
    }
}
