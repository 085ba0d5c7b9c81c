package com.fz.module.dub.service;

/**
 * Where a dubbing page was opened from, handed to {@link DubService#setOriginalVideoData} and kept
 * for the tracking of the original-video and dubbing pages.
 */
public class OriginalVideoData {

    private String from;
    private String homePageSource;
    private String courseListSource;
    private String albumPageSource;
    private String textbookListFrom;
    private String expId;

    public OriginalVideoData() {
    }

    public OriginalVideoData(String from, String homePageSource, String courseListSource,
                             String albumPageSource, String textbookListFrom, String expId) {
        this.from = from;
        this.homePageSource = homePageSource;
        this.courseListSource = courseListSource;
        this.albumPageSource = albumPageSource;
        this.textbookListFrom = textbookListFrom;
        this.expId = expId;
    }

    public String getFrom() {
        return from;
    }

    public String getHomePageSource() {
        return homePageSource;
    }

    public String getCourseListSource() {
        return courseListSource;
    }

    public String getAlbumPageSource() {
        return albumPageSource;
    }

    public String getTextbookListFrom() {
        return textbookListFrom;
    }

    public String getExpId() {
        return expId;
    }
}
