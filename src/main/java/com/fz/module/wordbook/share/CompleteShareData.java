/*
 * Carries the texts, cover URL and counters for a completion share card. Each public constructor
 * fixes one variant. The float learnTime form marks the data as whole-book, with mastered count,
 * learn days and learn time. The int form marks it as daily, with today's new words, today's
 * reviews and clock-in days. The nine-argument form fills the public plan fields and leaves
 * isAllBook at its default false. Share texts and cover can be replaced later through the setters.
 */
package com.fz.module.wordbook.share;

import com.fz.module.common.data.IKeep;

public class CompleteShareData implements IKeep {

    private String message;
    private String shareEn;
    private String shareZh;
    private String shareCover;
    private String bookTitle;
    private boolean isAllBook;
    private int masterCount;
    private int learnDay;
    private float learnTime;
    private int todayNew;
    private int todayReview;
    private int clockInDay;
    public boolean isLearnPlan;
    public int learnDuration;
    public int openCount;
    public int finishTime;

    /**
     * Shared by the public constructors; their bookName argument is stored as bookTitle.
     */
    private CompleteShareData(String bookTitle, String message, String shareEn, String shareZh, String shareCover) {
        this.message = message;
        this.shareEn = shareEn;
        this.shareZh = shareZh;
        this.shareCover = shareCover;
        this.bookTitle = bookTitle;
    }

    /**
     * The two eight-argument constructors differ only in the last parameter's type. A call ending
     * in 2.5f picks this one, while all-int arguments such as (…, 10, 5, 2) pick the daily
     * constructor, since the int form is the more specific match.
     */
    public CompleteShareData(String bookName, String message, String shareEn, String shareZh, String shareCover, int masterCount, int learnDay, float learnTime) {
        this(bookName, message, shareEn, shareZh, shareCover);
        this.masterCount = masterCount;
        this.learnDay = learnDay;
        this.learnTime = learnTime;
        isAllBook = true;
    }

    public CompleteShareData(String bookName, String message, String shareEn, String shareZh, String shareCover, int todayNew, int todayReview, int clockInDay) {
        this(bookName, message, shareEn, shareZh, shareCover);
        this.todayNew = todayNew;
        this.todayReview = todayReview;
        this.clockInDay = clockInDay;
        isAllBook = false;
    }

    public CompleteShareData(String bookName, String message, String shareEn, String shareZh, String shareCover,
                             int finishTime, int learnDuration, int openCount, boolean isLearnPlan) {
        this(bookName, message, shareEn, shareZh, shareCover);
        this.finishTime = finishTime;
        this.learnDuration = learnDuration;
        this.openCount = openCount;
        this.isLearnPlan = isLearnPlan;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public int getClockInDay() {
        return clockInDay;
    }

    public int getLearnDay() {
        return learnDay;
    }

    public float getLearnTime() {
        return learnTime;
    }

    public int getMasterCount() {
        return masterCount;
    }

    public String getMessage() {
        return message;
    }

    public String getShareCover() {
        return shareCover;
    }

    public String getShareEn() {
        return shareEn;
    }

    public String getShareZh() {
        return shareZh;
    }

    public int getTodayNew() {
        return todayNew;
    }

    public int getTodayReview() {
        return todayReview;
    }

    public boolean isAllBook() {
        return isAllBook;
    }

    /**
     * CompleteShareViewModel uses these setters to swap in values from a ShareEntity.
     */
    public void setShareCover(String shareCover) {
        this.shareCover = shareCover;
    }

    public void setShareEn(String shareEn) {
        this.shareEn = shareEn;
    }

    public void setShareZh(String shareZh) {
        this.shareZh = shareZh;
    }
}
