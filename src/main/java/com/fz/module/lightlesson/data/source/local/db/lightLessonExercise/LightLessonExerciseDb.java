/*
 * Holds one LightLessonExercise row as plain mutable state. Its fields are an int id, five
 * identity strings, and six ints for grasp type, exercise type, score, record length, candy count
 * and speaking outputs. The identity strings are set only by a constructor and read by the DAO's
 * binding code. The ints have setters, which the DAO uses when a row is read back.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLessonExercise;

public class LightLessonExerciseDb {

    /**
     * Remains 0 unless setId is called. insert stores 0 as NULL, and update finds rows by this
     * value.
     */
    private int id;
    private String uid;
    private String courseId;
    private String lessonDetailId;
    private String lessonId;
    private String exerciseId;
    private int graspType;
    private int exerciseType;
    private int score;
    private int recordLen;
    private int candyNum;
    private int speakingOutputs;

    /**
     * Leaves id and all six ints at 0; this is the constructor the cursor converter calls before
     * applying setters.
     */
    public LightLessonExerciseDb(String uid, String courseId, String lessonDetailId, String lessonId, String exerciseId) {
        this.uid = uid;
        this.courseId = courseId;
        this.lessonDetailId = lessonDetailId;
        this.lessonId = lessonId;
        this.exerciseId = exerciseId;
    }

    public int getCandyNum() {
        return candyNum;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public int getExerciseType() {
        return exerciseType;
    }

    public int getGraspType() {
        return graspType;
    }

    public int getId() {
        return id;
    }

    public String getLessonDetailId() {
        return lessonDetailId;
    }

    public String getLessonId() {
        return lessonId;
    }

    public int getRecordLen() {
        return recordLen;
    }

    public int getScore() {
        return score;
    }

    public int getSpeakingOutputs() {
        return speakingOutputs;
    }

    public String getUid() {
        return uid;
    }

    public void setCandyNum(int candyNum) {
        this.candyNum = candyNum;
    }

    public void setExerciseType(int exerciseType) {
        this.exerciseType = exerciseType;
    }

    public void setGraspType(int graspType) {
        this.graspType = graspType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecordLen(int recordLen) {
        this.recordLen = recordLen;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSpeakingOutputs(int speakingOutputs) {
        this.speakingOutputs = speakingOutputs;
    }

    /**
     * Sets five of the six ints at once. recordLen is not a parameter, so it stays 0 until
     * setRecordLen is called, and id likewise stays 0.
     */
    public LightLessonExerciseDb(String uid, String courseId, String lessonDetailId, String lessonId, String exerciseId, int graspType, int exerciseType, int score, int candyNum, int speakingOutputs) {
        this.uid = uid;
        this.courseId = courseId;
        this.lessonDetailId = lessonDetailId;
        this.lessonId = lessonId;
        this.exerciseId = exerciseId;
        this.graspType = graspType;
        this.exerciseType = exerciseType;
        this.score = score;
        this.candyNum = candyNum;
        this.speakingOutputs = speakingOutputs;
    }
}
