/*
 * Album list item that adapts server fields to the ISimpleCourse view interface and takes part in
 * exposure tracking through its base class. String and int flags are compared with fixed codes:
 * is_needbuy '2' means free, is_vip '1' means VIP and '2' means SVIP, and is_pay 1 means bought.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;

public class SVipPrivateAlbum extends OnItemExposeListener.BaseExposeItem implements ISimpleCourse,IKeep{
    public String id;
    public String title;
    public String sub_title;
    public String price;
    public int is_pay;//1:已购      0：未购
    public String pic;
    public int views;
    public String vip_price;
    public String is_needbuy; //2:免费
    public String is_vip;//2:SVip专属,1:VIP专属
    public int courseType;
    public String type;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubTitle() {
        return sub_title;
    }

    @Override
    public String getShowText() {
        return FZUtils.formatInt(views);
    }

    @Override
    public String getPrice() {
        return price;
    }

    @Override
    public String getVipPrice() {
        return vip_price;
    }

    @Override
    public boolean isFree() {
        return "2".equals(is_needbuy);
    }

    @Override
    public String getCoverUrl() {
        return pic;
    }

    @Override
    public boolean showSubTitle() {
        return true;
    }

    @Override
    public boolean isBuy() {
        return is_pay == 1;
    }

    @Override
    public boolean needBuy() {
        // Returns false whatever is_pay or the price holds.
        return false;
    }

    /**
     * Maps type to a course code: 'fm' gives 1, 'tv' gives 2 and 'main_course' gives 3, while
     * null, empty or any other value gives 0. The courseType field is not read here.
     */
    @Override
    public int getCourseType() {
        if(TextUtils.isEmpty(type)){
            return 0;
        }
        if(type.equals("tv")){
            return 2;
        }else if(type.equals("fm")){
            return 1;
        }else if(type.equals("main_course")){
            return 3;
        }
        return 0;
    }

    @Override
    public boolean isVipAlbum() {
        // The empty check guards against null, so a null or empty is_vip counts as neither VIP nor
        // SVIP.
        return !TextUtils.isEmpty(is_vip) && is_vip.equals("1");
    }

    @Override
    public boolean isSVipAlbum() {
        return !TextUtils.isEmpty(is_vip) && is_vip.equals("2");
    }
}
