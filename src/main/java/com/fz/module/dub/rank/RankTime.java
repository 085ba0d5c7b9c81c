/*
 * Rank period row model built from the entity. The activity's click handler changes selected, and
 * the label texts are derived from the stored strings.
 */
package com.fz.module.dub.rank;

import com.fz.module.dub.data.entity.RankTimeEntity;

public class RankTime {
    private String year;
    private String week;
    private String startTime;
    private String endTime;
    private String number;
    /**
     * Set by the activity so that only one row is selected at a time.
     */
    private boolean selected;
    private boolean annual;

    public RankTime(String year, String week, String startTime, String endTime, String number) {
        this.year = year;
        this.week = week;
        this.startTime = startTime;
        this.endTime = endTime;
        this.number = number;
    }

    public static RankTime fromEntity(RankTimeEntity entity) {
        return new RankTime(entity.year, entity.week, entity.start_time, entity.end_time, entity.number);
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setAnnual(boolean annual) {
        this.annual = annual;
    }

    /**
     * Joins the strings without formatting: number 5 with start S and end E gives 第5期 S-E.
     */
    public String getLabel() {
        return "第" + number + "期 " + startTime + "-" + endTime;
    }

    public String getWeek() {
        return week;
    }

    public String getYear() {
        return year;
    }

    public String getAnnualText() {
        // Null unless setAnnual(true) was called; in that case it is the year followed by 年度.
        return annual ? (year + "年度") : null;
    }

    public boolean isSelected() {
        return selected;
    }
}
