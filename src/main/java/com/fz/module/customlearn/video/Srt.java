package com.fz.module.customlearn.video;

import java.util.List;

/**
 * One subtitle line of a video: its time span in ms, the full text, the English text and its
 * translation, and the words of the lesson found in it.
 */
public class Srt {
    public int startTime;
    public int endTime;
    public String fullText;
    public String text;
    public String translation;
    public List<Vocabulary> vocabularies;
}
