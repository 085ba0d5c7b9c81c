/*
 * Serializable data bean for one test's question payload: a level, a score range, counts,
 * achievement tables and two course lists, warm-up and question. The nested types carry no logic.
 * Getters hand back the stored lists themselves, so a caller that changes a returned list changes
 * the bean. Because the bean and all three nested types are Serializable, an instance can be put
 * whole into an Intent or Bundle extra.
 */
package refactor.business.learnPlan.learnPlanTest;

import java.io.Serializable;
import java.util.List;

import refactor.common.base.FZBean;

public class TestQuestionData implements FZBean, Serializable {
    /**
     * Holds six lettered lists; null until set.
     */
    private Achievement achievement;
    /**
     * cunNum and topLevel have getters but no setters here, so they change only through direct
     * field access.
     */
    private int cunNum;
    private int level;
    private List<TestCourse> questionCourses;
    /**
     * Stored as boxed Integers; length and order are not checked here.
     */
    private List<Integer> scoreRange;
    private int topLevel;
    /**
     * Warm-up and question courses share the TestCourse type.
     */
    private List<TestCourse> warmUpCourses;

    /**
     * Each lettered list holds key/value items; the getters and setters swap whole lists, never
     * single items.
     */
    public static class Achievement implements Serializable, FZBean {
        // field names match the serialized keys
        private List<AchievementItem> a;
        private List<AchievementItem> b;
        private List<AchievementItem> c;
        private List<AchievementItem> d;
        private List<AchievementItem> e;
        private List<AchievementItem> f;

        /**
         * One int key paired with a String value.
         */
        public static class AchievementItem implements Serializable, FZBean {
            private int key;
            private String value;

            public int getKey() {
                return this.key;
            }

            public String getValue() {
                return this.value;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }

        public List<AchievementItem> getA() {
            return this.a;
        }

        public List<AchievementItem> getB() {
            return this.b;
        }

        public List<AchievementItem> getC() {
            return this.c;
        }

        public List<AchievementItem> getD() {
            return this.d;
        }

        public List<AchievementItem> getE() {
            return this.e;
        }

        public List<AchievementItem> getF() {
            return this.f;
        }

        public void setA(List<AchievementItem> list) {
            this.a = list;
        }

        public void setB(List<AchievementItem> list) {
            this.b = list;
        }

        public void setC(List<AchievementItem> list) {
            this.c = list;
        }

        public void setD(List<AchievementItem> list) {
            this.d = list;
        }

        public void setE(List<AchievementItem> list) {
            this.e = list;
        }

        public void setF(List<AchievementItem> list) {
            this.f = list;
        }
    }

    /**
     * Text and media locations for one course; every field is a String, including id.
     */
    public static class TestCourse implements Serializable, FZBean {
        private String audio;
        private String id;
        private String pic;
        private String srtPath;
        /**
         * Read through getSrt rather than a getter named after the field, and has no setter;
         * srtPath is a separate field with its own accessors.
         */
        private String subtitle_en;
        private String title;
        private String video;
        private String videoPath;

        public String getAudio() {
            return this.audio;
        }

        public String getId() {
            return this.id;
        }

        public String getPic() {
            return this.pic;
        }

        /**
         * Returns subtitle_en, not srtPath.
         */
        public String getSrt() {
            return this.subtitle_en;
        }

        public String getSrtPath() {
            return this.srtPath;
        }

        public String getTitle() {
            return this.title;
        }

        public String getVideo() {
            return this.video;
        }

        public String getVideoPath() {
            return this.videoPath;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSrtPath(String srtPath) {
            this.srtPath = srtPath;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoPath(String videoPath) {
            this.videoPath = videoPath;
        }
    }

    public Achievement getAchievement() {
        return this.achievement;
    }

    public int getCunNum() {
        return this.cunNum;
    }

    public int getLevel() {
        return this.level;
    }

    public List<TestCourse> getQuestionCourses() {
        return this.questionCourses;
    }

    public List<Integer> getScoreRange() {
        return this.scoreRange;
    }

    public int getTopLevel() {
        return this.topLevel;
    }

    public List<TestCourse> getWarmUpCourses() {
        return this.warmUpCourses;
    }

    public void setAchievement(Achievement achievement) {
        this.achievement = achievement;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setQuestionCourses(List<TestCourse> list) {
        this.questionCourses = list;
    }

    public void setScoreRange(List<Integer> list) {
        this.scoreRange = list;
    }

    public void setWarmUpCourses(List<TestCourse> list) {
        this.warmUpCourses = list;
    }
}
