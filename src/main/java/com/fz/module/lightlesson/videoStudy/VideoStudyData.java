package com.fz.module.lightlesson.videoStudy;

/**
 * What the study page plays: the video, its title, the two-language subtitle file and the
 * position (ms) to resume from.
 */
public class VideoStudyData {
    private String video;
    private String title;
    private String subtitle;
    private int position;

    public VideoStudyData(String video, String title, String subtitle, int position) {
        this.video = video;
        this.title = title;
        this.subtitle = subtitle;
        this.position = position;
    }

    public String getVideo() {
        return video;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getPosition() {
        return position;
    }
}
