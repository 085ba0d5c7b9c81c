/*
 * Forwards log calls to the FZLogger library and configures its file output, and also serves as
 * the Logger that receives HTTP interceptor output. The static wrappers pass tagged and untagged
 * messages at plain, debug and info levels. initLogan builds the options and hands them to
 * FZLogger.init, and log() filters what the interceptor sends.
 */
package refactor.thirdParty;

import android.content.Context;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.logger.LogOptions;

import java.io.File;

import refactor.business.FZAppConstants;
import refactor.common.utils.FZStringUtils;
import refactor.service.net.HttpLogInterceptor;

/**
 * Desc: 第三方日志
 */
public class FZLog implements HttpLogInterceptor.Logger {
    public static void logMessage(String msg) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // on.
        FZLogger.log("" + msg);
    }

    public static void logTaggedMessage(String tag, String msg) {
        FZLogger.log(tag, "" + msg);
    }

    // JSON messages are not logged
    public static void logJson(String tag, String msg) {
    }

    public static void logDebugMessage(String msg) {
        // Unlike the tagged variants, the message is passed through as is, with no concatenation.
        FZLogger.d(msg);
    }

    public static void logTaggedDebugMessage(String tag, String msg) {
        FZLogger.debug(tag, "" + msg);
    }

    public static void d(String tag, String msg) {
        logTaggedDebugMessage(tag, msg);
    }

    public static void logInfoMessage(String msg) {
        FZLogger.i(msg);
    }

    public static void logTaggedInfoMessage(String tag, String msg) {
        FZLogger.info(tag, "" + msg);
    }

    public static void initLogan(Context context, boolean isDebug) {
        String logPath;
        // getExternalFilesDir can return null when external storage is unavailable, so the path
        // falls back to the app base directory; both choices end in logan_v1.
        File externalFile = context.getExternalFilesDir(null);
        if (externalFile != null) {
            logPath = externalFile.getAbsolutePath() + File.separator + "logan_v1";
        } else {
            logPath = FZAppConstants.baseDir + File.separator + "logan_v1";
        }
        LogOptions options = new LogOptions.Builder()
                .debug(isDebug)
                .encrypt(false)
                .namePrefix("qpy")
                .maxFileSize(0)
                .cachePath(context.getFilesDir().getAbsolutePath())
                .logPath(logPath)
                .encryptKey("0123456789012345".getBytes())
                .encryptIv("0123456789012345".getBytes())
                .build();
        FZLogger.init(options);
    }

    @Override
    public void log(String tag, String msg) {
        // Empty messages are dropped. Messages starting with '{' go to logJson, which does
        // nothing, so JSON bodies are never written.
        if (!FZStringUtils.isEmpty(msg)) {
            if (msg.startsWith("{")) {
                logJson(tag, msg);
            } else {
                logTaggedInfoMessage(tag, msg);
            }
        }
    }
}
