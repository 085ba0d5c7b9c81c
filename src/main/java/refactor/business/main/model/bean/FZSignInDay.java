/*
 * Holds the state of one day in a sign-in grid: timestamp, date, week and month-day labels,
 * status, score, double flag, box index and several view flags. Its only logic is two derived
 * getters, and callers fill it through setters. status starts at -1, outside the named codes,
 * until setStatus is called.
 */
package refactor.business.main.model.bean;

import refactor.common.base.FZBean;

public class FZSignInDay implements FZBean {

    /**
     * Codes for status. No code here checks that a value passed to setStatus is one of them.
     */
    public static final int STATUS_SIGN_IN = 1;
    public static final int STATUS_SIGN_IN_DONE = 2;
    public static final int STATUS_REMEDY = 3;
    public static final int STATUS_BOX = 4;
    public static final int STATUS_NO_SIGN_IN = 0;

    private long time;
    private String date;
    private int is_double;//是否双倍 0不是 1是
    private int day;
    /**
     * Starts at -1, which matches none of the STATUS_ constants, so an unset day differs from
     * STATUS_NO_SIGN_IN (0).
     */
    private int status = -1;
    private int boxIndex;
    private int score;
    private String week;
    private int weekDay;
    private boolean isCurrentDay;

    private boolean onlyShowWeek = false;

    private String monthDay;

    private boolean isActivityDate;

    public boolean isActivityDate() {
        return isActivityDate;
    }

    public void setActivityDate(boolean activityDate) {
        isActivityDate = activityDate;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public int getWeekDay() {
        return weekDay;
    }

    public void setWeekDay(int weekDay) {
        this.weekDay = weekDay;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setBoxIndex(int boxIndex) {
        this.boxIndex = boxIndex;
    }

    public int getBoxIndex() {
        return boxIndex;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getDay() {
        return day;
    }

    public boolean getIsDouble() {
        // Only is_double == 1 counts as double; 0 or any other value gives false.
        return getIs_double() == 1;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getStatus() {
        return status;
    }

    public String getSignScore() {
        // String concatenation turns the int into text. For example, score 15 gives "15", and an
        // unset score gives "0".
        return "" + getScore();
    }

    public int getScore() {
        return score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean getOnlyShowWeek() {
        return onlyShowWeek;
    }

    public void setOnlyShowWeek(boolean onlyShowWeek) {
        this.onlyShowWeek = onlyShowWeek;
    }

    public int getIs_double() {
        return is_double;
    }

    public void setIs_double(int is_double) {
        this.is_double = is_double;
    }

    public String getMonthDay() {
        return monthDay;
    }

    public void setMonthDay(String monthDay) {
        this.monthDay = monthDay;
    }

    /**
     * Defaults to true, unlike the other boolean flags here, which default to false.
     */
    private boolean isDraw = true;

    public boolean isDraw() {
        return isDraw;
    }

    public void setDraw(boolean draw) {
        isDraw = draw;
    }
}
