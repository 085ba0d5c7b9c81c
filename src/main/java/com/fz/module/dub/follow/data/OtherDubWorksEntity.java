/*
 * Holds another dubbed work as strings: cover, title, id, duration, url, user id and course id.
 * Unlike the other entities in this package, it does not implement IKeep.
 */
package com.fz.module.dub.follow.data;

public class OtherDubWorksEntity {

    private String cover;
    private String title;
    private String id;
    private String duration;
    private String url;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public String getDuration() {
        return duration;
    }

    public String getUrl() {
        return url;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private String userId;
    private String courseId;

    /**
     * An alias for id, so setId also changes what getShowId returns.
     */
    public String getShowId() {
        return id;
    }

    /**
     * An alias for title, so setTitle also changes the course title.
     */
    public String getCourseTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
