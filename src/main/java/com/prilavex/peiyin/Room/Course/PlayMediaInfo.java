/*
 * Serializable value holder for one course's media: remote and local video addresses, English
 * subtitle addresses, a cover, a subtitle display flag and the course id. MediaAsyncTask reads it
 * to choose what to play. The fields are public and are set through the constructors or directly.
 * toString lists every field except courseId for logging.
 */
package com.prilavex.peiyin.Room.Course;

import java.io.Serializable;

public class PlayMediaInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String video;
    public String video100;
    public String video300;
    public String video_local;
    public String subtitle_en;
    public String subtitle_en_local;
    public String cover;
    public boolean isShowSrt;
    /**
     * Neither constructor sets this, so it stays 0 unless assigned; MediaAsyncTask sends it when
     * requesting a private video.
     */
    public long courseId;
    
    /**
     * Parameter order differs from field order: video100 and video300 come last, and local_sub
     * fills subtitle_en_local.
     */
    public PlayMediaInfo(boolean isShowSrt, String video,String video_local, String subtitle_en, String local_sub, String cover, String video100, String video300) {
        this.video = video;
        this.video100 = video100;
        this.video300 = video300;
        this.video_local = video_local;
        this.subtitle_en = subtitle_en;
        this.subtitle_en_local = local_sub;
        this.cover = cover;
        this.isShowSrt = isShowSrt;
    }
    
    /**
     * Same as the longer constructor but leaves video100 and video300 null.
     */
    public PlayMediaInfo(boolean isShowSrt, String video, String video_local, String subtitle_en, String local_sub, String cover) {
        this.video = video;
        this.video_local = video_local;
        this.subtitle_en = subtitle_en;
        this.subtitle_en_local = local_sub;
        this.cover = cover;
        this.isShowSrt = isShowSrt;
    }

    @Override
    public String toString() {
        String str = "[video:"+this.video+"]";
        str += "[video100:"+this.video100+"]";
        str += "[video300:"+this.video300+"]";
        str += "[video_local:"+this.video_local+"]";
        str += "[subtitle_en:"+this.subtitle_en+"]";
        str += "[subtitle_en_local:"+this.subtitle_en_local+"]";
        str += "[cover:"+this.cover+"]";
        str += "[isShowSrt:"+this.isShowSrt+"]";
        return str;
    }
}
