package com.fz.module.minivideo.detail;

/**
 * One subtitle entry of a mini video: its time span in ms, the whole text, the text line and its
 * translation line. richText, when set, is shown instead of the plain text.
 */
public class Srt {
    public int startTime;
    public int endTime;
    public String content;
    public String text;
    public String translation;
    public CharSequence richText;
}
