package com.fz.module.dub.service;

/**
 * Where an original video page was opened from, handed to DubService.startVideoDubbing and read back
 * for the page's browse tracking (from, home_page_source, course_list_source, album_page_source,
 * textbook_list_from, exp_id). Any of them may be null.
 */
public class OriginalVideoData {
    private final String from;
    private final String homePageSource;
    private final String courseListSource;
    private final String albumPageSource;
    private final String textbookListFrom;
    private final String expId;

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
