/*
 * Holds the fields of one lesson work detail, with an optional teacher comment. The int flags
 * count as true only when they equal 1. getAudio returns an empty string when teacher_comment is
 * null, and otherwise that comment's audio field.
 */
package refactor.business.dub.LessonWorkDetail.data;

import com.fz.module.lightlesson.data.IKeep;

public class LessonWorkDetailEntity implements IKeep {

    public String lesson_id;
    public String nickname;
    public String avatar;
    public String show_id;
    public String score;
    public String video;
    public int is_support;
    public String uid;
    public int accuracy;
    public String create_time;
    public String works_id;
    public String cover;
    public String audio;
    public int fluency;
    public int integrate;
    public int supports;
    public String title;
    public int is_teacher;
    public TeacherComment teacher_comment;

    public boolean isTeacher() {
        return is_teacher == 1;
    }

    /**
     * 是否点赞
     */
    public boolean getIsLike() {
        return is_support == 1;
    }

    public String getAudio() {
        return teacher_comment != null ? teacher_comment.audio : "";
    }

    public class TeacherComment implements IKeep {
        public String nickname;
        public String avatar;
        public String audio;
        public int audio_time;
        public String uid;
    }
}
