/*
 * Plan record with public fields, whose two int flags are read as booleans.
 */
package com.fz.module.learn.data.bean;

import com.fz.module.learn.data.IKeep;

public class PayPrivatePlan implements IKeep {

    public String description;
    public String user_plan_id;
    public String plan_id;
    public int start_time;
    public int end_time;
    public int plan_endtime;
    public int is_planvip;
    public String pic;
    public int status;
    public int isRated;

    /**
     * Only the value 1 counts as true; 0 or any other value gives false.
     */
    public boolean isPlanVip() {
        return is_planvip == 1;
    }

    public boolean isRated() {
        return isRated == 1;
    }
}
