/*
 * Holds one course of the purchased list. Most fields are read through getters, and the public
 * ones are read directly by the row holder.
 */
package com.fz.module.lightlesson.purchasedList;

import com.fz.module.lightlesson.data.IKeep;

public class PurchasedLightCourse implements IKeep {
    private String cover;
    private String title;
    private String sub_title;
    private int is_pay;
    private String pay_time;
    private int unit_num;
    private String end_time_str;
    private String id;
    private int joined_nums;
    /**
     * The row holder reads this directly: "1" makes the lesson count use unit_num, and any other
     * value makes it use total_days.
     */
    public String content_type;
    public int total_days;
    public String experience_open;
    public String type;

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return sub_title;
    }

    public boolean isAlreadyBought() {
        // Only is_pay equal to 1 counts as bought; 0 or any other value does not.
        return is_pay == 1;
    }

    public String getPayTime() {
        return pay_time;
    }

    public void setPayTime(String pay_time) {
        this.pay_time = pay_time;
    }

    /**
     * Returns the same unit_num as getUnitNum.
     */
    public int getCourseCount() {
        return unit_num;
    }

    public int getUnitNum() {
        return unit_num;
    }

    public String getValidityPeriod() {
        return end_time_str;
    }

    public String getId() {
        return id;
    }

    public int getBuyCount() {
        return joined_nums;
    }

}
