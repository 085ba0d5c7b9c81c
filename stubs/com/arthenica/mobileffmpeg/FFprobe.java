// Stand-in for mobile-ffmpeg: FFprobe is not available on this machine, so no media information is read.
package com.arthenica.mobileffmpeg;

public class FFprobe {
    public static MediaInformation getMediaInformation(String path) {
        Config.lastCommandOutput = FFmpeg.NOT_AVAILABLE;
        return null;
    }
}
