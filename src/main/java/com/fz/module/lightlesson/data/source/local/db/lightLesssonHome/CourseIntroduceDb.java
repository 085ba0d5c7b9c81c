/*
 * Holds one user's progress flags for one course, as a plain object that the Room DAO builds from
 * a row and binds into the CourseIntroduce table.
 */
package com.fz.module.lightlesson.data.source.local.db.lightLesssonHome;

public class CourseIntroduceDb {
    private String uid;
    private String courseIdValue;
    /**
     * Despite its name, this field holds the row id used by getId and setId; the course id string
     * is kept in courseIdValue.
     */
    private int courseId;
    private boolean isVideoComplete;
    private boolean isAddTeacherComplete;
    private boolean isExplainComplete;

    /**
     * uid and course id are set only here and have no setters; the id and the flags stay 0 and
     * false until their setters are called.
     */
    public CourseIntroduceDb(String uid, String courseIdValue) {
        this.uid = uid;
        this.courseIdValue = courseIdValue;
    }

    public String getCourseId() {
        return courseIdValue;
    }

    public int getId() {
        return courseId;
    }

    public String getUid() {
        return uid;
    }

    public boolean getIsAddTeacherComplete() {
        return isAddTeacherComplete;
    }

    public boolean getIsExplainComplete() {
        return isExplainComplete;
    }

    public boolean getIsVideoComplete() {
        return isVideoComplete;
    }

    public void setIsAddTeacherComplete(boolean isAddTeacherComplete) {
        this.isAddTeacherComplete = isAddTeacherComplete;
    }

    public void setIsExplainComplete(boolean isExplainComplete) {
        this.isExplainComplete = isExplainComplete;
    }

    public void setId(int id) {
        this.courseId = id;
    }

    public void setIsVideoComplete(boolean isVideoComplete) {
        this.isVideoComplete = isVideoComplete;
    }
}
