/*
 * Gson data model for an en.mpd.score result. WordRectifyResultParser reads only overall and each
 * detail's char text.
 */
package com.fz.lib.lib_grade.xiansheng.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WordRectifyResult {
    public String rec;
    public float overall;
    public List<Detail> details;
    public String version;
    public int rank;
    public float precision;
    public int wavetime;
    public int delaytime;

    public class Detail {
        @SerializedName("char")
        public String text;
        public String type;
    }
}
