package com.fz.lib.logger;

import android.util.Log;

import com.fz.lib.logger.log.ActionLog;
import com.fz.lib.logger.log.CrashLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's log: each line goes to Logcat and, once {@link #init(LogOptions)} has run, to a file a
 * day (named by its date, yyyy-MM-dd) under the options' log path, from which the days are listed and
 * uploaded. The many names of one level (log/print/write/text..., tag/formatTag/makeTag...) are the
 * forms the callers use.
 */
public class FZLogger {
    private static final String DEFAULT_TAG = "FZLogger";
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static LogOptions options;
    private static boolean debug = true;

    public static void init(LogOptions logOptions) {
        options = logOptions;
        debug = logOptions.debug;
        if (logOptions.logPath != null) {
            new File(logOptions.logPath).mkdirs();
        }
    }

    // ---- tags ----
    public static String tag(String tag) {
        return tag == null || tag.isEmpty() ? DEFAULT_TAG : tag;
    }

    public static String formatTag(String tag) {
        return tag(tag);
    }

    public static String makeTag(String tag) {
        return tag(tag);
    }

    public static String createTag(String tag) {
        return tag(tag);
    }

    public static String buildTag(String tag) {
        return tag(tag);
    }

    public static String getTag(String tag) {
        return tag(tag);
    }

    public static String withTag(String tag) {
        return tag(tag);
    }

    public static String tagged(String tag) {
        return tag(tag);
    }

    // ---- verbose ----
    public static void log(String msg) {
        write(Log.VERBOSE, DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void print(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void write(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void text(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void logMessage(String msg) {
        write(Log.VERBOSE, DEFAULT_TAG, msg);
    }

    public static void logMessage(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void logWithTag(String tag, String msg) {
        write(Log.VERBOSE, tag, msg);
    }

    public static void json(String json) {
        write(Log.VERBOSE, DEFAULT_TAG, json);
    }

    public static void json(String tag, String json) {
        write(Log.VERBOSE, tag, json);
    }

    public static void logJson(String json) {
        write(Log.VERBOSE, DEFAULT_TAG, json);
    }

    // ---- debug ----
    public static void d(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void debug(String msg) {
        write(Log.DEBUG, DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        write(Log.DEBUG, tag, msg);
    }

    // ---- info ----
    public static void i(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    public static void info(String msg) {
        write(Log.INFO, DEFAULT_TAG, msg);
    }

    public static void info(String tag, String msg) {
        write(Log.INFO, tag, msg);
    }

    // ---- warn ----
    public static void warn(String msg) {
        write(Log.WARN, DEFAULT_TAG, msg);
    }

    public static void warn(String tag, String msg) {
        write(Log.WARN, tag, msg);
    }

    // ---- error ----
    public static void e(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void error(String msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void error(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void logError(String msg) {
        write(Log.ERROR, DEFAULT_TAG, msg);
    }

    public static void logError(String tag, String msg) {
        write(Log.ERROR, tag, msg);
    }

    public static void logAction(ActionLog actionLog) {
        write(Log.INFO, "ActionLog", actionLog.toString());
    }

    public static void logCrash(CrashLog crashLog) {
        write(Log.ERROR, "CrashLog", crashLog.toString());
    }

    private static void write(int priority, String tag, final String msg) {
        final String safeTag = tag(tag);
        if (debug) {
            Log.println(priority, safeTag, String.valueOf(msg));
        }
        final LogOptions logOptions = options;
        if (logOptions == null || logOptions.logPath == null) {
            return;
        }
        final long time = System.currentTimeMillis();
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                File file = dayFile(logOptions, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(time)));
                if (logOptions.maxFileSize > 0 && file.length() >= logOptions.maxFileSize) {
                    return;
                }
                String line = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(new Date(time))
                        + " " + safeTag + ": " + msg + "\n";
                try (Writer writer = new FileWriter(file, true)) {
                    writer.write(line);
                } catch (IOException e) {
                    Log.w(DEFAULT_TAG, "log write failed", e);
                }
            }
        });
    }

    private static File dayFile(LogOptions logOptions, String date) {
        return new File(logOptions.logPath, logOptions.namePrefix + date);
    }

    /** Waits until every line logged so far is in its file. */
    public static void flush() {
        try {
            WORKER.submit(new Runnable() {
                @Override
                public void run() {
                }
            }).get();
        } catch (Exception e) {
            Log.w(DEFAULT_TAG, "flush failed", e);
        }
    }

    /** The day files: date (yyyy-MM-dd) to size in bytes, newest first; empty before init. */
    public static Map<String, Long> getLogFiles() {
        Map<String, Long> files = new TreeMap<>(java.util.Collections.<String>reverseOrder());
        if (options == null || options.logPath == null) {
            return files;
        }
        File[] list = new File(options.logPath).listFiles();
        if (list != null) {
            for (File file : list) {
                String name = file.getName();
                if (file.isFile() && name.startsWith(options.namePrefix) && !name.endsWith(".copy")) {
                    files.put(name.substring(options.namePrefix.length()), file.length());
                }
            }
        }
        return files;
    }

    /**
     * Uploads the files of the given days, one after the other off the main thread: each is copied
     * (name + ".copy") so logging goes on, and the copy is handed to the runnable.
     */
    public static void upload(final String[] dates, UploadLogRunnable uploadLogRunnable) {
        final RealUploadRunnable runnable = new RealUploadRunnable(uploadLogRunnable);
        final LogOptions logOptions = options;
        if (logOptions == null || logOptions.logPath == null || dates == null) {
            return;
        }
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                for (String date : dates) {
                    File file = dayFile(logOptions, date);
                    if (!file.isFile()) {
                        continue;
                    }
                    File copy = new File(file.getPath() + ".copy");
                    try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(copy)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) > 0) {
                            out.write(buffer, 0, n);
                        }
                    } catch (IOException e) {
                        Log.w(DEFAULT_TAG, "log copy failed", e);
                        continue;
                    }
                    runnable.setLogFile(copy);
                    runnable.run();
                }
            }
        });
    }

    public static void sendLogs(String[] dates, UploadLogRunnable uploadLogRunnable) {
        upload(dates, uploadLogRunnable);
    }

    public static void uploadLogs(String[] dates, UploadLogRunnable uploadLogRunnable) {
        upload(dates, uploadLogRunnable);
    }
}
