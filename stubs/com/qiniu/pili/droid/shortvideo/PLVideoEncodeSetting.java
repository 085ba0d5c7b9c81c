/*
 * Stand-in for the PLDroidShortVideo SDK (Qiniu camera/short-video recorder, not served here).
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum VIDEO_ENCODING_SIZE_LEVEL { VIDEO_ENCODING_SIZE_LEVEL_240P_1, VIDEO_ENCODING_SIZE_LEVEL_360P_1, VIDEO_ENCODING_SIZE_LEVEL_480P_1, VIDEO_ENCODING_SIZE_LEVEL_720P_1 }

    private VIDEO_ENCODING_SIZE_LEVEL sizeLevel = VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_480P_1;
    private int bitrate;
    private int fps;
    private boolean hwCodecEnabled;

    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL sizeLevel) {
        this.sizeLevel = sizeLevel;
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        this.bitrate = bitrate;
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        this.fps = fps;
        return this;
    }

    public int getEncodingFps() {
        return fps;
    }

    /** The encoded picture's size, upright ("width x height" as ffmpeg takes it), for the size level. */
    public String getVideoSize() {
        switch (sizeLevel) {
            case VIDEO_ENCODING_SIZE_LEVEL_240P_1: return "240x320";
            case VIDEO_ENCODING_SIZE_LEVEL_360P_1: return "360x480";
            case VIDEO_ENCODING_SIZE_LEVEL_480P_1: return "480x640";
            default: return "720x960";
        }
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        this.hwCodecEnabled = enabled;
        return this;
    }
}
