package com.fz.lib.ffmedia.features.params;

/**
 * One segment to cut out of a video: start and end in ms, and the file it is written to.
 */
public class SegmentParam {
    public long start;
    public long end;
    public String output;

    public SegmentParam(long start, long end, String output) {
        this.start = start;
        this.end = end;
        this.output = output;
    }
}
