package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sentence score: totals, fluency, and one Detail per word (read by DetailDeserializer).
 */
public class SentenceResult {
    public int overall;
    public int accuracy;
    public int integrity;
    public Fluency fluency;
    public List<Detail> details;

    public static class Fluency {
        public int overall;
    }

    public static class Detail {
        public int type;
        public int dur;
        public int start;
        public int end;
        public int fluency;
        public int score;
        public String text;
        public List<Phone> phone;

        public static class Phone {
            @SerializedName("char")
            public String text;
            public int score;
        }
    }
}
