// Stand-in for mobile-ffmpeg: what FFprobe read of a media file (its format's duration in seconds, as text).
package com.arthenica.mobileffmpeg;

public class MediaInformation {
    private final String duration;

    public MediaInformation(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }
}
