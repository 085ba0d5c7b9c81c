package com.fz.lib.dub;

/**
 * Runs an FFmpeg command line and returns its result code; decodeToPcm treats 0 as success.
 */
public interface FFmpegProvider {
    int execute(String cmd);
}
