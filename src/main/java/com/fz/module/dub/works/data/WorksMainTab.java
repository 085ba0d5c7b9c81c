/*
 * Plain holder for one works-page tab. It has a type string, for which the TYPE_ constants give
 * the known keys, and a title. Both fields are public and not checked, so any string, or null, can
 * be stored.
 */
package com.fz.module.dub.works.data;

import com.fz.module.dub.data.IKeep;

/**
 * @desc 作品页tab
 */
public class WorksMainTab implements IKeep {

    //关注
    public static final String TYPE_FOLLOW = "follow_show";
    //真人秀
    public static final String TYPE_FACE_SHOW = "face_show";
    //连配秀
    public static final String TYPE_LEAD_SHOW = "lead_dubbing";
    //热门
    public static final String TYPE_BEST_SHOW = "best_show";
    //礼物
    public static final String TYPE_GIFT = "gift_rank";
    //新作
    public static final String TYPE_LATEST_SHOW = "latest_show";
    //精选
    public static final String TYPE_SELETED_SHOW = "seleted_show";
    //新秀
    public static final String TYPE_NEW_SHOW = "new_show";

    public String type;
    public String title;
}
