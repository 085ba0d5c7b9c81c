/*
 * Gson data model for the result part of an en.nsp.score response. It holds integer scores, timing
 * values, and per-character details with their phones and stress entries.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BlendResult {
    public String res;
    public Info info;
    public String version;
    public int rank;
    public int pron;
    public int overall;
    public int precision;
    public int wavetime;
    public int delaytime;
    public int pretime;
    public int systime;
    public int forceout;
    public List<Details> details;

    public static class Details {
        /**
         * char is a Java keyword, so the JSON key is mapped onto charX here and in Phone and
         * Stress.
         */
        @SerializedName("char")
        public String charX;
        public int start;
        public int end;
        public int dur;
        public String accent;
        public int score;
        public List<Phone> phone;
        public List<Stress> stress;
    }

    public static class Phone {
        @SerializedName("char")
        public String charX;
        public int score;
        public int start;
        public int end;
    }

    public static class Stress {
        @SerializedName("char")
        public String charX;
        public int score;
        public int ref;
    }

    /**
     * Audio info block. It is deserialized, but BlendResultParser reads none of it.
     */
    public static class Info {
        public int tipId;
        public double snr;
        public int volume;
    }
}
