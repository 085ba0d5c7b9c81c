// Stand-in for mobile-ffmpeg: return codes, the last run's output (the ffmpeg/ffprobe program's log) and the statistics callback.
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;

    static volatile String lastCommandOutput = "";
    static volatile StatisticsCallback statisticsCallback;

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
