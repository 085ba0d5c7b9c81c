/*
 * Models a course step with two mutable flags, complete and locked, both set by the constructor
 * and changeable through setters. Three nested subclasses each add one string fixed at
 * construction: Teacher and Explain a web URL, Video a video URL. The base class implements
 * Serializable, so the subclasses do too. The fragment's list works on
 * CourseDetailVH.CourseDetailItem, a separate type with the same simple name.
 */
package com.fz.module.lightlesson.detail;

import java.io.Serializable;

public class CourseDetailItem implements Serializable {

    private boolean isComplete;
    private boolean isLock;

    public CourseDetailItem(boolean isComplete, boolean isLock) {
        this.isComplete = isComplete;
        this.isLock = isLock;
    }

    public boolean isComplete() {
        return isComplete;
    }

    public boolean isLock() {
        return isLock;
    }

    public void setComplete(boolean complete) {
        isComplete = complete;
    }

    public void setLock(boolean lock) {
        isLock = lock;
    }

    /**
     * Adds only a read-only web URL to the two inherited flags.
     */
    public static class Teacher extends CourseDetailItem {

        private String webUrl;

        public Teacher(boolean isComplete, boolean isLock, String webUrl) {
            super(isComplete, isLock);
            this.webUrl = webUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }
    }

    public static class Video extends CourseDetailItem {

        private String videoUrl;

        public Video(boolean isComplete, boolean isLock, String videoUrl) {
            super(isComplete, isLock);
            this.videoUrl = videoUrl;

        }

        public String getVideoUrl() {
            return videoUrl;
        }

    }

    public static class Explain extends CourseDetailItem {

        private String webUrl;

        public Explain(boolean isComplete, boolean isLock, String webUrl) {
            super(isComplete, isLock);
            this.webUrl = webUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }
    }
}
