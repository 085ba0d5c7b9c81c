package com.fz.ugc.edit.subtitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * One subtitle of an uploaded video: its time range in milliseconds and its texts, English in
 * slot 0 and Chinese in slot 1. selected marks the row highlighted in the subtitle editor.
 */
public class UGCSrt {
    public int startTime;
    public int endTime;
    public List<String> subtitles = new ArrayList<>();
    public boolean selected;

    public String getStartTime() {
        return formatTime(startTime);
    }

    public String getEndTime() {
        return formatTime(endTime);
    }

    /**
     * SRT time form: 61500 ms gives "00:01:01,500".
     */
    static String formatTime(int ms) {
        return String.format(Locale.US, "%02d:%02d:%02d,%03d",
                ms / 3600000, ms / 60000 % 60, ms / 1000 % 60, ms % 1000);
    }
}
