package com.fz.lib.media.video;

/**
 * What the watermark over a video shows: the name of the user who made it.
 */
public class FZVideoWaterMarkInfo {
    public String name;

    public FZVideoWaterMarkInfo(String name) {
        this.name = name;
    }
}
