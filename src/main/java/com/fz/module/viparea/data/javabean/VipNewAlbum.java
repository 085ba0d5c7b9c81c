/*
 * Wraps one new-album entry for ISimpleCourse lists, turning its string flags into the booleans,
 * prices and type code the interface asks for. needBuy, isBuy and showSubTitle are fixed to false.
 * isFree reads is_needbuy as a string here, unlike the int field in VipDiscountAlbum.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;

/**
 * Function:推出新品
 *
 */

public class VipNewAlbum extends OnItemExposeListener.BaseExposeItem
        implements ISimpleCourse, IKeep {

    public String id;
    public String type;
    public String pic;
    public String album_title;
    public String sub_title;
    public String album_price;
    public String album_vip_price;
    public String is_needbuy;
    public String is_vip;
    public int views;

    /**
     * VIP needs is_vip to be exactly "1", and SVIP needs exactly "2". Null or empty values fail
     * both checks without throwing.
     */
    @Override
    public boolean isVipAlbum() {
        return !TextUtils.isEmpty(is_vip) && is_vip.equals("1");
    }

    @Override
    public boolean isSVipAlbum() {
        return !TextUtils.isEmpty(is_vip) && is_vip.equals("2");
    }

    @Override
    public String getCoverUrl() {
        return pic;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getTitle() {
        return album_title;
    }

    @Override
    public boolean showSubTitle() {
        return false;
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
    public String getShowText() {
        return FZUtils.formatInt(views);
    }

    /**
     * Free only when is_needbuy equals "2". The literal is on the left, so a null value returns
     * false.
     */
    @Override
    public boolean isFree() {
        return "2".equals(is_needbuy);
    }

    @Override
    public String getPrice() {
        return album_price;
    }

    @Override
    public String getVipPrice() {
        return album_vip_price;
    }

    /**
     * Uses the same mapping as VipAuidoStrate: "tv" gives 2 and "fm" gives 1. Null, empty or any
     * other value gives 0.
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
