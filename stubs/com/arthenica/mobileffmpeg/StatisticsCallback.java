// Stand-in for mobile-ffmpeg: receives the progress of runs.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
