/*
 * Holds one show-oral exercise as parsed from JSON by Gson. Each annotated field is filled from
 * the key named in its @SerializedName, and the dialog key becomes a list of DialogEntity turns,
 * each carrying a teacher or user line with its audio, text and avatars. Getters and setters copy
 * fields with no checks or conversion, so any key missing from the JSON leaves its field null, or
 * 0 for the int field.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.data;

import com.fz.module.lightlesson.data.IKeep;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShowOralEntity implements IKeep {

    private String video;

    @SerializedName("id")
    private String id;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("pic")
    private String pic;
    @SerializedName("title")
    private String title;
    @SerializedName("content")
    private String content;
    @SerializedName("audio")
    private String audio;
    @SerializedName("dialog")
    private List<DialogEntity> dialog;
    @SerializedName("type")
    private String type;
    /**
     * Returns the stored video value as is; it is null when the JSON had no video key.
     */
    public String getVideoUrl() {
        return video;
    }

    public String getAudio() {
        return audio;
    }

    public String getClassId() {
        return classId;
    }

    public String getContent() {
        return content;
    }

    public String getCourseId() {
        return courseId;
    }

    /**
     * Returns the field itself, not a copy, so changes the caller makes to the list show up in
     * this entity; null when the dialog key is absent.
     */
    public List<DialogEntity> getDialog() {
        return dialog;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setDialog(List<DialogEntity> dialog) {
        this.dialog = dialog;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * One dialog turn: its values are kept as sent in the JSON, and only the encouraged-audio flag
     * is turned into a boolean, in isIsUseEncouragedAudio.
     */
    public static class DialogEntity implements IKeep {
        /**
         * Int codes for the two speaker kinds, while type is stored as a string, so a caller
         * comparing the two must convert one side.
         */
        public final static int TYPE_TEACHER = 1;
        public final static int TYPE_USER = 2;

        @SerializedName("type")
        private String type;
        @SerializedName("teacher_nickname")
        private String teacherNickname;
        @SerializedName("teacher_avatar")
        private String teacherAvatar;
        @SerializedName("teacher_audio")
        private String teacherAudio;
        @SerializedName("audio_text")
        private String audioText;
        /**
         * Gson reads this as a JSON number; if the key is missing it stays 0.
         */
        @SerializedName("audio_time")
        private int audioTime;
        /**
         * These fields keep the user_audio, user_avatar, is_user_answer and
         * is_use_encouraged_audio values as the raw strings sent.
         */
        @SerializedName("user_audio")
        private String isUserAudio;
        @SerializedName("user_avatar")
        private String isUserAvatar;
        @SerializedName("is_user_answer")
        private String isUserAnswer;
        @SerializedName("is_use_encouraged_audio")
        private String isUseEncouragedAudio;

        public String getAudioText() {
            return audioText;
        }

        public int getAudioTime() {
            return audioTime;
        }

        public String getIsUserAnswer() {
            return isUserAnswer;
        }

        public String getIsUserAudio() {
            return isUserAudio;
        }

        public String getIsUserAvatar() {
            return isUserAvatar;
        }

        public String getTeacherAudio() {
            return teacherAudio;
        }

        public String getTeacherAvatar() {
            return teacherAvatar;
        }

        public String getTeacherNickname() {
            return teacherNickname;
        }

        private String tip_content;

        public String getTip_content() {
            return tip_content;
        }

        public String getType() {
            return type;
        }

        public void setAudioText(String audioText) {
            this.audioText = audioText;
        }

        public void setAudioTime(int audioTime) {
            this.audioTime = audioTime;
        }

        public void setIsUserAnswer(String isUserAnswer) {
            this.isUserAnswer = isUserAnswer;
        }

        public void setIsUserAudio(String isUserAudio) {
            this.isUserAudio = isUserAudio;
        }

        public void setIsUserAvatar(String isUserAvatar) {
            this.isUserAvatar = isUserAvatar;
        }

        public void setTeacherAudio(String teacherAudio) {
            this.teacherAudio = teacherAudio;
        }

        public void setTeacherAvatar(String teacherAvatar) {
            this.teacherAvatar = teacherAvatar;
        }

        public void setTeacherNickname(String teacherNickname) {
            this.teacherNickname = teacherNickname;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * True only when the raw value is exactly the string "1"; null, "0", "true" or any other
         * text all give false.
         */
        public boolean isIsUseEncouragedAudio() {
            return "1".equals(isUseEncouragedAudio);
        }
    }
}
