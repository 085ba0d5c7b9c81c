/*
 * Gson data model for a word-scoring result, with float scores and per-word details that hold
 * their phones.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordResult {
    public float overall;
    public float pron;
    public float precision;
    public int rank;
    public String version;
    public List<Details> details;
    public int wavetime;
    public int delaytime;


    public class Details {
        /**
         * The JSON key char is a Java keyword, so it is stored in value, as it is in Phone.
         */
        @SerializedName("char")
        public String value;
        public float score;
        public String ph2alpha;
        public List<Phone> phone;
    }


    public class Phone {
        @SerializedName("char")
        public String value;
        public float score;
        public String phid;
        public String ph2alpha;
    }
}
