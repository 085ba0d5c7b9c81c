/*
 * Holds one row's data for the lesson list: start time, name, cover URL, title, id, star count,
 * lock flag and divider flag. Only the star count can change after construction. Two subclasses
 * mark special rows, course introduction and add teacher, and both pass the same fixed placeholder
 * values.
 */
package com.fz.module.lightlesson.lessonHome;

import com.fz.module.lightlesson.courseIntroduce.CourseIntroduce;

public class LessonHomeLesson {

    private String name;
    private String lessonId;
    public String coverUrl;
    private String title;
    private int stars;
    private boolean locked;
    /**
     * A start time of 0 makes the view holder show no date label.
     */
    private long startTime;

    public boolean showDivider;

    public LessonHomeLesson(long startTime, String name, String coverUrl, String title, String lessonId, int stars,
                            boolean locked, boolean showDivider) {
        this.startTime = startTime;
        this.name = name;
        this.coverUrl = coverUrl;
        this.title = title;
        this.lessonId = lessonId;
        this.stars = stars;
        this.locked = locked;
        this.showDivider = showDivider;
    }

    public String getName() {
        return name;
    }

    public String getLessonId() {
        return lessonId;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLocked() {
        return locked;
    }

    public static class LessonHomeIntroduce extends LessonHomeLesson{

        public LessonHomeIntroduce() {
            // Both special rows use id "-10" and are never locked, so clicks on them always pass
            // the lock check and are told apart by type.
            super(0, "", "", "", "-10", 0, false, true);
        }

        private CourseIntroduce courseIntroduce;

        public CourseIntroduce getCourseIntroduce() {
            return courseIntroduce;
        }

        public void setCourseIntroduce(CourseIntroduce courseIntroduce) {
            this.courseIntroduce = courseIntroduce;
        }
    }

    public static class LessonAddTeacher extends LessonHomeLesson {

        public LessonAddTeacher() {
            super(0, "", "", "", "-10", 0, false, true);
        }
    }
}
