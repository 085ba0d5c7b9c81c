/*
 * Holds one LightLessonDetail row as plain mutable state. Its fields are an integer id, three
 * identity strings fixed at construction, position, total, score and completion for the explain
 * and exercise stages, a dub score, a video position and two free strings. The DAO binds every
 * field through the getters and rebuilds instances with the three-string constructor plus setters.
 * Nothing is validated: each int defaults to 0, each boolean to false, and completeLessonId and
 * reportData to null until they are set.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLessonDetail;

public class LightLessonDetailDb {
    /**
     * Stays 0 until setId is called. The insert statement stores 0 as NULL, and update matches
     * rows on this value.
     */
    private int id;
    /**
     * uid, courseId and lessonDetailId have no setters, so only the constructor can give them
     * values; findDetail looks rows up by all three.
     */
    private String uid;
    private String courseId;
    private String lessonDetailId;
    private int explainPosition;
    private int explainTotal;
    private int explainScore;
    private boolean explainComplete;
    private int exercisePosition;
    private int exerciseTotal;
    private int exerciseScore;
    private boolean exerciseComplete;
    private int dubScore;
    private int videoPosition;
    private String completeLessonId;
    private String reportData;

    /**
     * Leaves id and every other field at 0, false or null, so they must be filled in through the
     * setters.
     */
    public LightLessonDetailDb(String uid, String courseId, String lessonDetailId) {
        this.uid = uid;
        this.courseId = courseId;
        this.lessonDetailId = lessonDetailId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReportData(String reportData) {
        this.reportData = reportData;
    }

    public void setVideoPosition(int videoPosition) {
        this.videoPosition = videoPosition;
    }

    public String getCompleteLessonId() {
        return completeLessonId;
    }

    public String getCourseId() {
        return courseId;
    }

    public int getDubScore() {
        return dubScore;
    }

    public int getExercisePosition() {
        return exercisePosition;
    }

    public int getExerciseScore() {
        return exerciseScore;
    }

    public int getExerciseTotal() {
        return exerciseTotal;
    }

    public int getExplainPosition() {
        return explainPosition;
    }

    public int getExplainScore() {
        return explainScore;
    }

    public int getExplainTotal() {
        return explainTotal;
    }

    public int getId() {
        return id;
    }

    public String getLessonDetailId() {
        return lessonDetailId;
    }

    public String getReportData() {
        return reportData;
    }

    public String getUid() {
        return uid;
    }

    public int getVideoPosition() {
        return videoPosition;
    }

    public boolean isExerciseComplete() {
        return exerciseComplete;
    }

    public boolean isExplainComplete() {
        return explainComplete;
    }

    public void setCompleteLessonId(String completeLessonId) {
        this.completeLessonId = completeLessonId;
    }

    public void setDubScore(int dubScore) {
        this.dubScore = dubScore;
    }

    public void setExerciseComplete(boolean exerciseComplete) {
        this.exerciseComplete = exerciseComplete;
    }

    public void setExercisePosition(int exercisePosition) {
        this.exercisePosition = exercisePosition;
    }

    public void setExerciseScore(int exerciseScore) {
        this.exerciseScore = exerciseScore;
    }

    public void setExerciseTotal(int exerciseTotal) {
        this.exerciseTotal = exerciseTotal;
    }

    public void setExplainComplete(boolean explainComplete) {
        this.explainComplete = explainComplete;
    }

    public void setExplainPosition(int explainPosition) {
        this.explainPosition = explainPosition;
    }

    public void setExplainScore(int explainScore) {
        this.explainScore = explainScore;
    }

    public void setExplainTotal(int explainTotal) {
        this.explainTotal = explainTotal;
    }
}
