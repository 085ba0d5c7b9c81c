// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served; its native FFmpeg libraries are not on
// this machine). Each run is handed to Debian's `ffmpeg` program (package ffmpeg, installed by build/setup.sh)
// with the same arguments, a one-string command split as mobile-ffmpeg splits it (on spaces, text in single or
// double quotes kept together, the quotes dropped). The program's exit code is the return code, its log the
// output Config.getLastCommandOutput answers, and its progress lines (time=...) go to the statistics callback.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    /** The execution id of synchronous runs, as mobile-ffmpeg gives them. */
    static final long DEFAULT_EXECUTION_ID = 0;
    private static final AtomicLong EXECUTION_IDS = new AtomicLong(3000);
    private static final ExecutorService RUNS = Executors.newCachedThreadPool();
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    public static int execute(String command) {
        return execute(parseArguments(command));
    }

    public static int execute(String[] arguments) {
        return run(DEFAULT_EXECUTION_ID, "ffmpeg", arguments);
    }

    /** Runs on a background thread; the callback is told on the main thread, as mobile-ffmpeg's task does. */
    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long executionId = EXECUTION_IDS.incrementAndGet();
        final Handler main = new Handler(Looper.getMainLooper());
        RUNS.execute(() -> {
            final int returnCode = run(executionId, "ffmpeg", arguments);
            main.post(() -> callback.apply(executionId, returnCode));
        });
        return executionId;
    }

    /** Runs the program with the arguments; its log becomes the last command output. */
    static int run(long executionId, String program, String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add(program);
        for (String argument : arguments) {
            command.add(argument);
        }
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        int returnCode;
        try {
            Process process = new ProcessBuilder(command)
                    .redirectInput(new File("/dev/null"))
                    .redirectOutput(program.equals("ffprobe") ? ProcessBuilder.Redirect.PIPE : ProcessBuilder.Redirect.DISCARD)
                    .redirectErrorStream(program.equals("ffprobe"))
                    .start();
            InputStream in = program.equals("ffprobe") ? process.getInputStream() : process.getErrorStream();
            ByteArrayOutputStream line = new ByteArrayOutputStream();
            for (int c; (c = in.read()) != -1; ) {
                log.write(c);
                if (c == '\r' || c == '\n') {
                    statistics(executionId, line.toString(StandardCharsets.UTF_8.name()));
                    line.reset();
                } else {
                    line.write(c);
                }
            }
            returnCode = process.waitFor();
        } catch (IOException e) {
            byte[] message = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            log.write(message, 0, message.length);
            returnCode = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            returnCode = 255;
        }
        Config.lastCommandOutput = new String(log.toByteArray(), StandardCharsets.UTF_8);
        return returnCode;
    }

    /** A progress line ("frame=... time=00:00:01.50 bitrate=...") to the statistics callback, time in ms. */
    private static void statistics(long executionId, String line) {
        StatisticsCallback callback = Config.statisticsCallback;
        Matcher time = TIME.matcher(line);
        if (callback != null && time.find()) {
            double seconds = Integer.parseInt(time.group(1)) * 3600 + Integer.parseInt(time.group(2)) * 60
                    + Double.parseDouble(time.group(3));
            try {
                callback.apply(new Statistics(executionId, (int) Math.round(seconds * 1000)));
            } catch (RuntimeException e) {
                // as mobile-ffmpeg does, an exception thrown by the callback is logged and the run goes on
                Log.e("mobile-ffmpeg", "Exception thrown inside StatisticsCallback block", e);
            }
        }
    }

    /** Splits a command on spaces; text in single or double quotes stays one argument, without its quotes. */
    static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean single = false;
        boolean dbl = false;
        for (int i = 0; i < command.length(); i++) {
            char c = command.charAt(i);
            boolean escaped = i > 0 && command.charAt(i - 1) == '\\';
            if (c == ' ' && !single && !dbl) {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else if (c == '\'' && !escaped && !dbl) {
                single = !single;
            } else if (c == '"' && !escaped && !single) {
                dbl = !dbl;
            } else {
                current.append(c);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }
}
