/*
 * Holds what the detail page shows: cover URL, step items, subtitle, star count, lesson type and
 * layout type. The fragment reads these through the getters, except layoutType, which it reads
 * directly.
 */
package com.fz.module.lightlesson.detail;

import java.util.List;

public class CourseDetail {
    private String coverUrl;
    private List<CourseDetailVH.CourseDetailItem> items;
    private String subtitle;
    private int starCount;
    private int lessonType;
    /**
     * The fragment compares this with "1" to pick its header, navigation bar, cover shape and list
     * holder.
     */
    public String layoutType;

    /**
     * The description argument is stored as the subtitle.
     */
    public CourseDetail(String id, List<CourseDetailVH.CourseDetailItem> items, String coverUrl, String description, String shareUrl, String layoutType, int isFavorite, String hasShare, int lessonType, int starCount) {
        this.items = items;
        this.coverUrl = coverUrl;
        this.subtitle = description;
        this.layoutType = layoutType;
        this.lessonType = lessonType;
        this.starCount = starCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public List<CourseDetailVH.CourseDetailItem> getItems() {
        return items;
    }

    public int getLessonType() {
        return lessonType;
    }

    public int getStarCount() {
        return starCount;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
