/*
 * Describes one entry on a works wall, with an optional teacher comment. Helper methods turn the
 * raw flag, star and comment fields into typed values for display.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

public class LessonWorkWallEntity implements IKeep{
    /**
     * Kept as an int here, unlike the String of the same name in LessonWorkDetailEntity; getIsLike
     * treats only 1 as liked.
     */
    public int is_support;
    public String lesson_id;
    public String create_time;
    public int supports;
    public String avatar;
    public String cover;
    public String type;
    public String nickname;
    public String title;
    public String works_id;
    public String show_id;
    public String uid;
    public String score;
    public String alias;

    /**
     * Kept as text and turned into a number by getStars.
     */
    public String achieve_stars;
    public String class_id;
    public TeacherComment teacher_comment;

    public static class TeacherComment implements IKeep {
        public String id;
        public String uid;
        public String avatar;
        public String nickname;
        public String create_time;
        public int is_read;
        public String audio;
        /**
         * 音频时长字段
         */
        public int audio_time;

        public boolean isRead() {
            return is_read == 1;
        }
    }

    public boolean getIsLike(){
        return is_support==1;
    }

    public int getStars(){
        try {
            // Any parse failure, including a null or empty string, falls back to 0; for example
            // "3" gives 3 and "abc" gives 0.
            return Integer.parseInt(achieve_stars);
        }catch (Exception e){
            return 0;
        }
    }

    public String getAudio(){
        // Returns an empty string rather than null when there is no teacher comment, so callers
        // can test emptiness without a null check.
        return teacher_comment !=null?teacher_comment.audio:"";
    }

    public int getDuration(){
        // Reads teacher_comment without a null check, so it needs a teacher comment to be present,
        // unlike getAudio.
        return teacher_comment.audio_time;
    }

    public void setDuration(int duration){
        // Writes into the shared TeacherComment object, so it needs teacher_comment to be set
        // before it is called.
        teacher_comment.audio_time=duration;
    }


}
