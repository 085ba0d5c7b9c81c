/*
 * Gson data model for the result part of a sentence-scoring response. Its scores are floats that
 * SentenceResultParser truncates to ints.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SentenceResult {
    public float overall;
    public float accuracy;
    public float precision;
    public float integrity;
    /**
     * Nested object whose overall value the parser uses as the fluency score; pause is not read.
     */
    public Fluency fluency;
    public int rank;
    public String version;
    public List<Details> details;
    public List<Statics> statics;
    public int wavetime;
    public int delaytime;

    /**
     * Per-phone summary entries, each mapped to one phone result with its score and count.
     */
    public class Statics {
        @SerializedName("char")
        public String value;
        public float score;
        public int count;
    }

    public class Details {
        @SerializedName("char")
        public String value;
        public int start;
        public int end;
        public int dur;
        public float score;
        public String chn_char;
        public float fluency;
        public List<Phone> phone;
    }

    public class Fluency {
        public int pause;
        public float overall;
    }

    public class Phone {
        @SerializedName("char")
        public String value;
        public float score;
        public String phid;
        public String ph2alpha;
    }
}
