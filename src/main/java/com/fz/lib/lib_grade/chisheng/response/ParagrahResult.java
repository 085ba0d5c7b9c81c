package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Paragraph score: totals and the words of each part of the paragraph.
 */
public class ParagrahResult {
    public int overall;
    public int pron;
    public int integrity;
    public int fluency;
    public List<Detail> details;

    public static class Detail {
        public List<Word> words;

        public static class Word {
            @SerializedName("char")
            public String text;
            public int score;
        }
    }
}
