/*
 * Holds one lesson's detail as read from JSON, mapping snake_case keys onto fields through Gson's
 * SerializedName; the presenter stores one instance and the view reads it. It carries the album
 * and lesson identity, purchase and VIP flags, the lesson parts with per-part progress, and the
 * recommended courses. Both list getters replace a missing list with a new empty one so callers
 * can iterate without null checks, and the two nested types expose only getters.
 */
package com.fz.module.syncpractice.lessonDetail.data;

import com.fz.module.syncpractice.data.IKeep;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LessonDetailEntity implements IKeep {

    @SerializedName("album_id")
    private String albumId;
    /**
     * album_isbuy is the only numeric flag here; the other purchase and VIP flags are strings, so
     * tests on them must compare strings.
     */
    @SerializedName("album_isbuy")
    private int albumIsbuy;
    @SerializedName("description")
    private String description;
    @SerializedName("is_needbuy")
    private String isNeedbuy;
    @SerializedName("is_vip")
    private String isVip;
    @SerializedName("lesson_id")
    private String lessonId;
    /**
     * Null when the JSON has no lesson_part key; read it through getLessonPart.
     */
    @SerializedName("lesson_part")
    private List<LessonPartEntity> lessonPart;
    @SerializedName("lesson_title")
    private String lessonTitle;
    @SerializedName("lesson_type")
    private String lessonType;
    /**
     * Null when the JSON has no recommend_course key; getRecommendCourse covers that case.
     */
    @SerializedName("recommend_course")
    private List<RecommendCourseEntity> recommendCourse;
    /**
     * Kept as one raw string next to the parsed list; nothing in this class splits it or checks it
     * against recommendCourse.
     */
    @SerializedName("recommend_course_ids")
    private String recommendCourseIds;
    @SerializedName("show_id")
    private String showId;

    public String getAlbumId() {
        return albumId;
    }

    public int getAlbumIsbuy() {
        return albumIsbuy;
    }

    public String getDescription() {
        return description;
    }

    public String getIsNeedbuy() {
        return isNeedbuy;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getLessonId() {
        return lessonId;
    }

    public List<LessonPartEntity> getLessonPart() {
        // A missing list yields a new empty ArrayList on each call, so adding to that result does
        // not change the entity, while a present list is returned itself, so changes to it do.
        if(lessonPart == null){
            return new ArrayList<>();
        } else {
            return lessonPart;
        }
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public String getLessonType() {
        return lessonType;
    }

    public List<RecommendCourseEntity> getRecommendCourse() {
        // Same null handling as getLessonPart; LessonDetailPresenter relies on it to loop over
        // courses without a null check.
        if(recommendCourse == null){
            return new ArrayList<>();
        } else {
            return recommendCourse;
        }
    }

    public String getRecommendCourseIds() {
        return recommendCourseIds;
    }

    public String getShowId() {
        return showId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumIsbuy(int albumIsbuy) {
        this.albumIsbuy = albumIsbuy;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIsNeedbuy(String isNeedbuy) {
        this.isNeedbuy = isNeedbuy;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    /**
     * Setting null brings back the empty-list fallback in getLessonPart.
     */
    public void setLessonPart(List<LessonPartEntity> lessonPart) {
        this.lessonPart = lessonPart;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public void setLessonType(String lessonType) {
        this.lessonType = lessonType;
    }

    public void setRecommendCourse(List<RecommendCourseEntity> recommendCourse) {
        this.recommendCourse = recommendCourse;
    }

    public void setRecommendCourseIds(String recommendCourseIds) {
        this.recommendCourseIds = recommendCourseIds;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    /**
     * One part of a lesson; finish and exerciseNum are ints, so a key missing from the JSON reads
     * as 0.
     */
    public static class LessonPartEntity {
        @SerializedName("part_id")
        private String partId;
        @SerializedName("part_type")
        private String partType;
        @SerializedName("finish")
        private int finish;
        @SerializedName("exercise_num")
        private int exerciseNum;

        public int getExerciseNum() {
            return exerciseNum;
        }

        public int getFinish() {
            return finish;
        }

        public String getPartId() {
            return partId;
        }

        public String getPartType() {
            return partType;
        }
    }

    /**
     * A course recommended alongside the lesson; the presenter reads courseId and title from it
     * for tracking.
     */
    public static class RecommendCourseEntity {
        @SerializedName("course_id")
        private String courseId;
        @SerializedName("is_blue")
        private String isBlue;
        @SerializedName("is_needbuy")
        private String isNeedbuy;
        @SerializedName("is_vip")
        private String isVip;
        @SerializedName("pic")
        private String pic;
        @SerializedName("is_explain")
        private String isExplain;
        @SerializedName("sub_title")
        private String subTitle;
        @SerializedName("title")
        private String title;

        public String getCourseId() {
            return courseId;
        }

        /**
         * isBlue, isNeedbuy and isVip return the raw string values, unlike isExplain, which
         * returns a boolean.
         */
        public String isBlue() {
            return isBlue;
        }

        public String isNeedbuy() {
            return isNeedbuy;
        }

        public String isVip() {
            return isVip;
        }

        public String getPic() {
            return pic;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Only the exact string "1" gives true; null, "0" or any other value gives false.
         */
        public boolean isExplain(){return "1".equals(isExplain);}
    }
}
