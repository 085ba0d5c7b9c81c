/*
 * Plain data holder for word scoring: an overall score and a list of details. Each detail has a
 * text and score, per-phone scores, begin and end indexes, and the phoneme spelling and
 * pronunciation.
 */
package com.fz.lib.lib_grade.chisheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordResult {
    public class Detail {
        public class Phoneme {
            // letters 为单词字母拼写
            public String letters;
            // prons 为单词音素发音
            public String prons;
        }

        public class Phone {
            @SerializedName("char")
            public String text;
            public int score;
        }

        /**
         * Both text fields are read from the JSON key char, which cannot be a Java field name.
         */
        @SerializedName("char")
        public String text;
        public int score;
        public List<Phone> phone;
        public int beginindex;
        public int endindex;
        public Phoneme phoneme;
    }

    public int overall;
    public List<Detail> details;
}
