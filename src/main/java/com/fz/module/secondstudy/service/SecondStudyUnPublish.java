/*
 * Serializable holder for a second-study result that has not been published yet. It keeps the
 * course id, audio and video as strings, plus the cover, title and score.
 */
package com.fz.module.secondstudy.service;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances travel in Intent extras. Without a declared
 * serialVersionUID the JVM derives one from the class shape, so adding or retyping fields changes
 * it.
 */
public class SecondStudyUnPublish implements Serializable {

    private String courseId;
    private String audio;
    private String video;
    private String cover;
    private String title;
    private int score;

    /**
     * Stores every argument as given, with no null or range checks; the setters below overwrite
     * single fields the same way.
     */
    public SecondStudyUnPublish(String courseId, String audio, String video, String cover, String title, int score) {
        this.courseId = courseId;
        this.audio = audio;
        this.video = video;
        this.cover = cover;
        this.title = title;
        this.score = score;
    }

    public String getAudio() {
        return audio;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public int getScore() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

}
