/*
 * One purchasable package, holding the price variants as text and the day count and selection flag
 * as ints.
 */
package com.fz.module.lightlesson.data.entity;

import com.fz.module.lightlesson.data.IKeep;

public class LightLessonPricePackageEntity implements IKeep {
    public String id;
    /**
     * 原价
     */
    public String price;
    /**
     * 会员价
     */
    public String vip_price;
    /**
     * 是否选中
     */
    public int choose;
    /**
     * 天数
     */
    public int days;
    /**
     * 优惠价
     */
    public String promotion_price;
    /**
     * 描述说明文字
     */
    public String desc;
    /**
     * 优惠文案的显示
     */
    public String show_promotion_text;

    public boolean isSelected() {
        // Selected only when choose is 1; 0 or any other value means not selected.
        return choose == 1;
    }
}
