/*
 * Holds a video id and a FromEntity that are set only in the constructor and read back through
 * getters, so one object carries both values together.
 */
package com.fz.module.dub.follow.event;

import com.fz.module.dub.works.data.FromEntity;

public class EventPlayNextVideo {
    private String videoId;
    private FromEntity from;

    public EventPlayNextVideo(String videoId, FromEntity from) {
        this.videoId = videoId;
        this.from = from;
    }

    public FromEntity getFrom() {
        return from;
    }

    public String getVideoId() {
        return videoId;
    }
}
