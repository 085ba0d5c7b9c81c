/*
 * Holds the paths a player needs for one media item; MediaAsyncTask fills in the video and
 * subtitle paths. toString builds a bracketed dump for logging and adds the subtitle list only
 * when it is non-null.
 */
package com.prilavex.peiyin.Room.Course;

import com.prilavex.peiyin.Room.Srt;

import java.util.List;

public class MediaEnity {
    private String videoPath;
    private String srtPath;
    private List<Srt> srtList;
    private int duration;

    public String getVideoPath() {
        return videoPath;
    }

    public void setSrtPath(String srtPath) {
        this.srtPath = srtPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    @Override
    public String toString() {
        String str = "";
        str += "[videoPath:"+videoPath+"]";
        str += "[duration:"+duration+"]";
        str += "[srtPath:"+srtPath+"]";
        if (null != srtList) {
            str += "[srtList:"+srtList.toString()+"]";
        }
        return str;
    }
}
