// Stand-in for mobile-ffmpeg (com.arthenica:mobile-ffmpeg, not served; its native FFmpeg libraries are not on
// this machine). Every run fails with return code 1, and getLastCommandOutput says why.
package com.arthenica.mobileffmpeg;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    static final String NOT_AVAILABLE = "FFmpeg is not available on this machine";
    private static final AtomicLong EXECUTION_IDS = new AtomicLong(3000);
    private static final ExecutorService RUNS = Executors.newSingleThreadExecutor();

    public static int execute(String command) {
        return execute(new String[]{command});
    }

    public static int execute(String[] arguments) {
        Config.lastCommandOutput = NOT_AVAILABLE;
        return 1;
    }

    public static long executeAsync(final String[] arguments, final ExecuteCallback callback) {
        final long executionId = EXECUTION_IDS.incrementAndGet();
        RUNS.execute(new Runnable() {
            @Override
            public void run() {
                callback.apply(executionId, execute(arguments));
            }
        });
        return executionId;
    }
}
