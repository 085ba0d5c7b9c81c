/*
 * Holds one main course item with its price, view count and purchase and trial flags, plus public
 * group-buy fields that are read directly. The flag getters turn ints into booleans.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class ModuleMainCourse implements IKeep {

    private String id;              // 跳详情所需的id
    private String title;
    private String description;
    private String pic;             // 封面图
    private float price;
    private float vip_price;
    private int views;    // 观看人数
    public String collage_id;      //活动Id
    public String collage_url;     //活动链接
    /**
     * collage_price is a string, unlike the float price and vip_price, so it needs parsing before
     * any arithmetic.
     */
    public String collage_price;   //IOS支付金额
    public String is_collage;      //是否开启拼团活动 1:是 其他:否
    private int is_pay;
    private int is_try_listen;

    public String getId() {
        return id;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public float getPrice() {
        return price;
    }

    public float getVipPrice() {
        return vip_price;
    }

    public int getViews() {
        return views;
    }

    /**
     * True only when is_pay is 1; isFreeListen applies the same rule to is_try_listen, so unset
     * fields read as false.
     */
    public boolean isPay() {
        return is_pay == 1;
    }

    public boolean isFreeListen() {
        return is_try_listen == 1;
    }


}
