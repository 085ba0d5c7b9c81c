/*
 * Holds the detail of one submitted work as public fields set from a works-detail response, with
 * the teacher's comment and the oral-show data nested inside it. The getter and setter at the end
 * read and write the same public oral_show field, so both routes see the same object.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;

public class LessonWorkDetailEntity implements IKeep {
    public String is_support;
    public String show_id;
    public String lesson_id;
    public String cover;
    public String title;
    public String create_time;
    public String uid;
    public String nickname;
    public String avatar;
    public String is_teacher;
    public String audio;
    public String video;
    public String score;
    public String supports;
    public String fluency;
    public String accuracy;
    public String integrate;
    /**
     * Uses the nested comment type from LessonMyWorkEntity, not
     * LessonWorkWallEntity.TeacherComment, so the two entities' comments are separate types even
     * where their fields look alike.
     */
    public LessonMyWorkEntity.TeacherComment teacher_comment;
    public String works_id;
    public ShowOralEntity oral_show;

    public ShowOralEntity getOraShow(){
        return oral_show;
    }

    public void setOralShow(ShowOralEntity oral_show){
        this.oral_show=oral_show;
    }
}
