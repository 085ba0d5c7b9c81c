package com.fz.lib.ffmedia.base;

/**
 * One FFmpeg run: its arguments, and the input's duration in ms, against which the executor turns
 * FFmpeg's time statistics into progress (0 when unknown: no progress is reported).
 */
public class BaseCmd {
    public String[] commands;
    public long duration;
}
