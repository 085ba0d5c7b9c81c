/*
 * One step of the course introduction, with a complete flag and a locked flag. Each of the three
 * nested subtypes adds the URL its step opens: Video a video URL, Teacher and Explain a web page
 * URL. The fragment changes both flags on these shared objects, and CourseIntroduceVH reads them
 * to draw the check mark, the progress icon and the opacity.
 */
package com.fz.module.lightlesson.courseIntroduce;

import java.io.Serializable;

public class CourseIntroduceItem implements Serializable{
    private boolean isComplete;
    /**
     * Locked rows are drawn at 0.6 opacity. The fragment clears this flag on the next step once a
     * step is completed.
     */
    private boolean isLock;

    public CourseIntroduceItem(boolean isComplete, boolean isLock) {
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

    public static class Video extends CourseIntroduceItem {
        private String videoUrl;

        public Video(boolean isComplete, boolean isLock, String videoUrl) {
            super(isComplete, isLock);
            this.videoUrl = videoUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
        }
    }

    public static class Teacher extends CourseIntroduceItem {
        private String webUrl;

        public Teacher(boolean isComplete, boolean isLock, String webUrl) {
            super(isComplete, isLock);
            this.webUrl = webUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }
    }

    public static class Explain extends CourseIntroduceItem {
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
