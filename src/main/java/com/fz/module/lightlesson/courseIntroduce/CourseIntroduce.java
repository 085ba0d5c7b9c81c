/*
 * Holds one course's introduction: its video, teacher and explain steps, a star count, the course
 * id, a cover URL and the is_qqm flag. The fragment builds its rows from the three steps, and the
 * presenter keys stored progress by getCourseId.
 */
package com.fz.module.lightlesson.courseIntroduce;

import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceItem.Explain;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceItem.Teacher;
import com.fz.module.lightlesson.courseIntroduce.CourseIntroduceItem.Video;

import java.io.Serializable;

public class CourseIntroduce implements Serializable{
    private Video video;
    private Teacher teacher;
    private Explain explain;
    private int star;
    private String courseId;
    /**
     * The constructor does not set this; the fragment loads a cover only when it is non-empty.
     */
    public String cover;
    public String is_qqm;

    public CourseIntroduce(Video video, Teacher teacher, Explain explain, int star, String courseId, String is_qqm) {
        this.video = video;
        this.teacher = teacher;
        this.explain = explain;
        this.star = star;
        this.courseId = courseId;
        this.is_qqm = is_qqm;
    }

    public String getCourseId() {
        return courseId;
    }

    public Explain getExplain() {
        return explain;
    }

    public int getStar() {
        return star;
    }

    public Teacher getTeacher() {
        return teacher;
    }

    public Video getVideo() {
        return video;
    }

    public void setStar(int star) {
        this.star = star;
    }
}
