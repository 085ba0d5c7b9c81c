package com.fz.module.lightlesson.lessonHome;

import com.fz.module.lightlesson.lessonHome.data.GroupEntity;

import java.util.List;

/**
 * What the course home page shows: the lesson groups, the learning progress figures handed on to
 * the progress page, the renewal state, the floating advert and the formal-course banner.
 */
public class LessonHomeData {
    private WaitOpenData waitOpenData;
    private List<GroupEntity> groups;
    private String levelName;
    private String courseId;
    private String totalDays;
    private String graspSentence;
    private String graspVocabulary;
    private String cumulativeMinutes;
    private String achieveStars;
    private String vipDays;
    private String minPunchDay;
    private String unlockLessons;
    private String totalLessons;
    private String unitName;
    private int level;
    private int surplusLessons;
    private int finishCourses;
    private boolean experienceClass;
    private boolean showFloatButton;
    private String sellUrl;
    private String sellIcon;
    private int vipDayCount;
    private boolean renewal;
    private FormalCourseData formalCourse;
    private String contentType;
    private String levelId;
    private String speakingOutputs;

    public LessonHomeData(WaitOpenData waitOpenData, List<GroupEntity> groups, String levelName,
                          String courseId, String totalDays, String graspSentence,
                          String graspVocabulary, String cumulativeMinutes, String achieveStars,
                          String vipDays, String minPunchDay, String unlockLessons,
                          String totalLessons, String unitName, int level, int surplusLessons,
                          int finishCourses, boolean experienceClass, boolean showFloatButton,
                          String sellUrl, String sellIcon, int vipDayCount, boolean renewal,
                          FormalCourseData formalCourse, String contentType, String serverCourseId,
                          String levelId, String speakingOutputs, int experienceOpen) {
        this.waitOpenData = waitOpenData;
        this.groups = groups;
        this.levelName = levelName;
        this.courseId = courseId;
        this.totalDays = totalDays;
        this.graspSentence = graspSentence;
        this.graspVocabulary = graspVocabulary;
        this.cumulativeMinutes = cumulativeMinutes;
        this.achieveStars = achieveStars;
        this.vipDays = vipDays;
        this.minPunchDay = minPunchDay;
        this.unlockLessons = unlockLessons;
        this.totalLessons = totalLessons;
        this.unitName = unitName;
        this.level = level;
        this.surplusLessons = surplusLessons;
        this.finishCourses = finishCourses;
        this.experienceClass = experienceClass;
        this.showFloatButton = showFloatButton;
        this.sellUrl = sellUrl;
        this.sellIcon = sellIcon;
        this.vipDayCount = vipDayCount;
        this.renewal = renewal;
        this.formalCourse = formalCourse;
        this.contentType = contentType;
        this.levelId = levelId;
        this.speakingOutputs = speakingOutputs;
    }

    public WaitOpenData getWaitOpenData() {
        return waitOpenData;
    }

    public List<GroupEntity> getGroups() {
        return groups;
    }

    /** The course's id. */
    public String getCourseSubtitle() {
        return courseId;
    }

    /** The level's name. */
    public String getCourseName() {
        return levelName;
    }

    /** Days learned. */
    public String getLessonType() {
        return totalDays;
    }

    /** Sentences mastered. */
    public String getLessonTag() {
        return graspSentence;
    }

    /** Words mastered. */
    public String getLessonStatus() {
        return graspVocabulary;
    }

    /** Minutes learned. */
    public String getLessonDesc() {
        return cumulativeMinutes;
    }

    /** Stars earned. */
    public String getLessonCover() {
        return achieveStars;
    }

    /** VIP days left, as the server sent them. */
    public String getLessonLink() {
        return vipDays;
    }

    /** Fewest check-in days. */
    public String getLessonTitle() {
        return minPunchDay;
    }

    /** Lessons unlocked. */
    public String getLessonUrl() {
        return unlockLessons;
    }

    /** Lessons in all. */
    public String getLessonNote() {
        return totalLessons;
    }

    /** The unit's name. */
    public String getLessonExtra() {
        return unitName;
    }

    /** The level (number). */
    public int getLevelCount() {
        return level;
    }

    /** Lessons left to take. */
    public int getGroupCount() {
        return surplusLessons;
    }

    /** Courses finished. */
    public int getSortOrder() {
        return finishCourses;
    }

    /** An experience (trial) class. */
    public boolean hasVoice() {
        return experienceClass;
    }

    /** The floating advert shows. */
    public boolean isFinished() {
        return showFloatButton;
    }

    /** The floating advert's link. */
    public String getCandyText() {
        return sellUrl;
    }

    /** The floating advert's image. */
    public String getCandyUrl() {
        return sellIcon;
    }

    /** VIP days left. */
    public int getCandyCount() {
        return vipDayCount;
    }

    /** The course can be renewed. */
    public boolean isPurchased() {
        return renewal;
    }

    public FormalCourseData getFormalCourse() {
        return formalCourse;
    }

    /** How lessons are grouped: "1" by day, else by unit. */
    public String getShareUrl() {
        return contentType;
    }

    /** The level's id. */
    public String getMiniAppId() {
        return levelId;
    }

    /** Sentences spoken. */
    public String getExtraUrl() {
        return speakingOutputs;
    }

    /**
     * A course that is not open yet: when it opens (ms) and the mini program that tells more.
     */
    public static class WaitOpenData {
        private long openTime;
        private String miniId;
        private String miniPath;

        public WaitOpenData(long openTime, String miniId, String miniPath) {
            this.openTime = openTime;
            this.miniId = miniId;
            this.miniPath = miniPath;
        }

        public long getOpenTime() {
            return openTime;
        }

        public String getMiniId() {
            return miniId;
        }

        public String getMiniPath() {
            return miniPath;
        }
    }

    /**
     * The banner that leads to the formal course: its picture and link.
     */
    public static class FormalCourseData {
        private String pic;
        private String url;

        public FormalCourseData(String pic, String url) {
            this.pic = pic;
            this.url = url;
        }

        public String getPic() {
            return pic;
        }

        public String getUrl() {
            return url;
        }
    }
}
