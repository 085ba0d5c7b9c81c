/*
 * Holds a brief course record with its purchase and VIP codes, exposed through boolean helpers.
 */
package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;

public class CourseEntity implements IKeep {

    public String id;
    public String title;
    public String pic;
    //    课程是否需要购买（1-必须购买，2-免费试听)
    public int is_needbuy;
    //    'vip课程（0-否，1-vip课，2-超级vip课)'
    public int is_vip;
    //    是否已购买
    public int album_isbuy;

    public boolean isNeedBuy() {

        return is_needbuy == 1;
    }

    /**
     * Free listening is code 2; code 0 is neither must-buy nor free-listen.
     */
    public boolean isFreeListen() {
        return is_needbuy == 2;
    }

    /**
     * Only code 1 counts, so a super VIP course (2) returns false here.
     */
    public boolean isVip() {
        return is_vip == 1;
    }
}
