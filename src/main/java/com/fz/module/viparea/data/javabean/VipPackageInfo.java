/*
 * Holds one purchasable membership package as parsed fields and exposes it through IVipPackageBean
 * for display. The accessors turn integer flags and the string flag "1" into booleans, and float
 * prices into two-decimal strings. The sell price prefers the activity price string over the
 * computed amount.
 */
package com.fz.module.viparea.data.javabean;

import android.text.TextUtils;

import com.fz.module.viparea.data.javaimpl.IKeep;
import com.fz.module.viparea.data.javaimpl.IVipPackageBean;

import java.text.DecimalFormat;

public class VipPackageInfo implements IKeep, IVipPackageBean {
    public int choose;//是否选中，1：选中，0：未选中  "choose":1
    /**
     * Local selection state, separate from choose: isSelected returns this, while isChecked reads
     * choose.
     */
    public boolean isSelected;//选中状态
    public String id;// "id": 6，//包id
    public String desc;// "desc": "仅3天",
    public int days;// "days": 3,
    public int tryout_days;
    public float amount;//计算后的当前价格 "amount": 2.9,
    public float old_amount;// "old_amount": 299,
    public int channel;
    public String sale;// "sale": "1折",
    public String choose_percent;// "choose_percent": "6.29",
    public String activity_des;//优惠文案
    public int is_activity;//是否有活动
    public String up_amount;//活动价
    public String vip_up_days;
    public String tryout_id;//试用套餐ID
    public float economize;//省多少钱
    public String is_google_moon;
    public int if_moon;//是否是包月
    public int if_wechat_moon;
    public float month_avg;
    public int currency;// "currency": 0,代币标识，0-人民币，1-代币
    public String product_id;//谷歌下载商品id
    public String moon_product_id;//谷歌包月商品id
    public String offer_tag;//might_like----猜你喜欢，featured---推荐，discount*%---讲{}%折，discount--推荐，不传---不显示
    public boolean isSvip;
    public String intro;//svip文案
    public String gift_intro;

    public static final String GOOGLE_PAY_INAPP = "0";//0：内购商品
    public static final String GOOGLE_PAY_SUBS = "1";//1：订阅商品
    /**
     * True only when there is both a positive trial length and a non-empty trial package id. For
     * example, tryout_days 7 with tryout_id "" gives false.
     */
    public boolean enableOffer() {
        return tryout_days > 0 && !TextUtils.isEmpty(tryout_id);
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public boolean isChecked() {
        return choose == 1;
    }

    @Override
    public String getOfferTag() {
        return offer_tag;
    }

    @Override
    public String getIntro() {
        return intro;
    }

    public boolean isOneYear() {
        // Needs an exact match, so 365 counts and 366 does not. isSvipYearCard instead accepts any
        // length from 365 up and also needs isSvip.
        return days == 365;
    }

    public boolean isWechatMoon(){
        return if_wechat_moon==1;
    }

    @Override
    public boolean isSvipYearCard() {
        return isSvip && days>=365;
    }

    @Override
    public boolean isMoon() {
        // Any one of the three monthly flags is enough. The string flag is checked with
        // "1".equals, so a null is_google_moon counts as not monthly.
        return if_moon == 1 || if_wechat_moon == 1 || "1".equals(is_google_moon);
    }

    @Override
    public String getPackageId() {
        return id;
    }

    @Override
    public String getPackageDuration() {
        return desc;
    }

    @Override
    public String getPackageDiscount() {
        return sale;
    }

    @Override
    public float getPriceOneMonth() {
        return month_avg;
    }

    @Override
    public String getPackageOriginAmount() {
        // Always two decimals, using the default locale's number symbols: 299 gives "299.00" and
        // 2.9 gives "2.90".
        return new DecimalFormat("0.00").format(old_amount);
    }

    @Override
    public String getPackageUpAmount() {
        return up_amount;
    }

    @Override
    public String getPackageSellAmount() {
        // A non-empty activity price is returned as received, not reformatted, so "1.9" stays
        // "1.9". Otherwise an amount of 2.9 becomes "2.90".
        if (!TextUtils.isEmpty(up_amount)) {
            return up_amount;
        }
        return new DecimalFormat("0.00").format(amount);
    }

    @Override
    public String getTag() {
        // A percent of "0" shows no tag; any other value, including null, passes through
        // unchanged.
        return "0".equals(choose_percent) ? "" : choose_percent;
    }

    @Override
    public VipPackageCommonConfig getPackageCommonConfig() {
        return packageCommonConfig;
    }

    public float getUpAmount(){
        // Null or empty gives 0. Text that does not parse also gives 0, after its stack trace is
        // printed; "1.9" gives 1.9f.
        if (TextUtils.isEmpty(up_amount)) {
            return 0;
        }
        float upAmount = 0;
        try {
            upAmount = Float.parseFloat(up_amount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return upAmount;
    }

    public boolean isHaveActivity() {
        return is_activity == 1;
    }

    public VipPackageCommonConfig packageCommonConfig;
}
