/*
 * Adapts one discounted album record to ISimpleCourse and extends
 * OnItemExposeListener.BaseExposeItem, like the other list beans. Unlike VipNewAlbum, is_needbuy
 * here is an int, and it drives both isFree and needBuy.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;

/**
 * Function:vip折扣专辑
 *
 */

public class VipDiscountAlbum extends OnItemExposeListener.BaseExposeItem
        implements ISimpleCourse, IKeep {
    public String id;
    public String type;
    public String pic;
    public String album_title;
    public String sub_title;
    public String album_price;
    public String album_vip_price;
    public int is_needbuy;
    public String is_vip;
    public int views;

    /**
     * Always reports course type 4. The type field is stored but never read by this class.
     */
    @Override
    public int getCourseType() {
        return 4;
    }

    @Override
    public boolean showSubTitle() {
        return false;
    }

    @Override
    public String getCoverUrl() {
        return pic;
    }

    @Override
    public String getTitle() {
        return album_title;
    }

    /**
     * is_needbuy 2 means free and 1 means the album must be bought. The default 0 makes both
     * isFree and needBuy false.
     */
    @Override
    public boolean isFree() {
        return is_needbuy == 2;
    }

    @Override
    public boolean isVipAlbum() {
        // Only is_vip "1" counts as VIP, and "2" counts as SVIP in isSVipAlbum. Null or empty
        // fails both checks.
        return !TextUtils.isEmpty(is_vip) && is_vip.equals("1");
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
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public boolean needBuy() {
        return is_needbuy == 1;
    }

    @Override
    public boolean isBuy() {
        return false;
    }

    @Override
    public String getPrice() {
        return album_price;
    }

    @Override
    public String getVipPrice() {
        return album_vip_price;
    }

    @Override
    public String getId() {
        return id;
    }
}
