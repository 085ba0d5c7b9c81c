/*
 * Adapts one album entry to ISimpleCourse, turning its raw string fields into the flags, prices
 * and numeric type code that the interface exposes. It extends OnItemExposeListener.BaseExposeItem
 * in the same way as the other list beans.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;

/**
 * Function:专辑战略
 *
 */

public class VipAuidoStrate extends OnItemExposeListener.BaseExposeItem implements ISimpleCourse, IKeep  {

    public String id;
   public String pic;
   public String title;
   public String sub_title;
   public String type;
   public String audio_price;
   public String audio_vip_price;
   public int views;
   public String is_needbuy;
   public String is_vip;

    @Override
    public String getCoverUrl() {
        return pic;
    }

    @Override
    public String getTitle() {
        return title;
    }


    /**
     * is_vip "1" marks a VIP album and "2" marks an SVIP album. For null, empty or any other
     * value, both checks return false.
     */
    @Override
    public boolean isVipAlbum() {
        return !TextUtils.isEmpty(is_vip) && is_vip.equals("1");
    }
    @Override
    public boolean isFree() {
        // Free only when is_needbuy is exactly "2". needBuy and isBuy below are fixed to false
        // whatever this field holds.
        return "2".equals(is_needbuy);
    }
    @Override
    public String getShowText() {
       return FZUtils.formatInt(views);
    }

    @Override
    public boolean isSVipAlbum() {
        return !TextUtils.isEmpty(is_vip) && is_vip.equals("2");
    }

    @Override
    public boolean showSubTitle() {
        return true;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public boolean needBuy() {
        return false;
    }

    @Override
    public boolean isBuy() {
        return false;
    }



    @Override
    public String getPrice() {
        return audio_price;
    }

    @Override
    public String getVipPrice() {
        return audio_vip_price;
    }

    /**
     * Maps type to a course code: "tv" gives 2 and "fm" gives 1. Null, empty or any other string
     * gives 0. The empty check runs first, so equals is never called on null.
     */
    @Override
    public int getCourseType() {
        if (TextUtils.isEmpty(type)) {
            return 0;
        }
        if (type.equals("tv")) {
            return 2;
        }
        if (type.equals("fm")) {
            return 1;
        }
        return 0;
    }

    @Override
    public String getId() {
        return id;
    }
}
