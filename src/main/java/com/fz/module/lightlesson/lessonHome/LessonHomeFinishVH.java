package com.fz.module.lightlesson.lessonHome;

/**
 * The course-finished row of the lesson list; tapping it opens its web page.
 */
public class LessonHomeFinishVH {

    /**
     * The row's item: the page shown when the finished course is tapped.
     */
    public static class LessonHomeFinish {
        private String webUrl;

        public LessonHomeFinish(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getWebUrl() {
            return webUrl;
        }
    }
}
