package com.fz.module.wordbook.data.entity;

import com.fz.module.common.data.IKeep;

/**
 * A video clip whose subtitles use a word: the video, its cover, the subtitle file and the line
 * that holds the word.
 */
public class VideoSubtitleEntity implements IKeep {
    public String id;
    public String title;
    public String video;
    public String pic;
    public String subtitle_en;
    public SrtEntity srt;

    public static class SrtEntity implements IKeep {
        public IncludeEntity include;
    }

    public static class IncludeEntity implements IKeep {
        public String en;
        public String cn;
    }
}
