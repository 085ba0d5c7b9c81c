package com.fz.module.lightlesson.common.ui.calenderview.bean;

/**
 * One day of the study calendar. Days without a lesson carry only their date (lessonName null);
 * a lesson day carries what the progress hint dialog shows: the lesson's cover (dateText), its
 * title (lessonName), its level (coverUrl), whether it is locked (getStarText) or already learned
 * (getTimeText), and the ids that open it.
 */
public class DateBean {
    public int[] date;
    public String dateText;
    public String lessonName;
    public String coverUrl;
    public String studyStatus;
    public String lessonId;
    public String lessonType;
    public int lessonItemId;
    public boolean locked;
    public boolean learned;

    public DateBean(int[] date) {
        this.date = date;
    }

    public boolean getStarText() {
        return locked;
    }

    public boolean getTimeText() {
        return learned;
    }
}
