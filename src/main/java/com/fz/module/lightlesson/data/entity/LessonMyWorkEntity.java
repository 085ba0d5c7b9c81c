/*
 * A user's submitted work with its show data, media links, like state and an optional teacher
 * comment. getAudio returns an empty string when there is no teacher comment, while getDuration
 * and setDuration require teacher_comment to be set.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;
import com.fz.module.lightlesson.lessonExercise.showOral.data.ShowOralEntity;

/**
 * 我的作品实体
 */

public class LessonMyWorkEntity implements IKeep {

    public ShowOralEntity oral_show;

    public String works_id;
    public String lesson_id;
    public String class_id;
    public String uid;
    public String is_teacher;
    public String type;
    public String audio;
    public String video;
    public String title;
    public String cover;
    public TeacherComment teacher_comment;
    public String create_time;

    public String avatar;
    public String nickname;
    /** 分数 */
    public String score;
    /** 点赞 */
    public int supports;
    /** 是否点赞 */
    public int is_support;
    /**
     * Like state is true only when is_support is 1; supports holds the like count separately.
     */
    public boolean getIsLike() {
        return is_support == 1;
    }
    /** 作品唯一标识 */
    public String show_id;

    public ShowOralEntity getOraShow() {
        return oral_show;
    }

    public void setOralShow(ShowOralEntity oral_show) {
        this.oral_show = oral_show;
    }

    public String getAudio() {
        if(teacher_comment != null){
            return teacher_comment.audio;
        }
        return "";
    }

    public int getDuration() {
        // Needs a non-null teacher_comment; otherwise this dereference throws
        // NullPointerException.
        return teacher_comment.audio_time;
    }

    public void setDuration(int audio_time) {
        teacher_comment.audio_time = audio_time;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing LessonMyWorkEntity.
     */
    public class TeacherComment implements IKeep {

        public String uid;
        public String audio;
        /** 是否已读 */
        public int is_read;
        public String create_time;
        public String nickname;
        public String avatar;
        public int audio_time;

        public boolean isRead() {
            return is_read == 1;
        }
    }
}
