/*
 * Describes one avatar frame read from JSON by Gson. The @SerializedName annotations bind
 * snake_case keys such as list_pic, show_status and vip_price to private camelCase fields. Those
 * fields are reached only through the plain getters and setters. Implementing Serializable lets
 * the object be written with Java serialization, for example as an Intent extra.
 */
package com.fz.module.viparea.data.javabean;

import com.fz.module.viparea.data.javaimpl.IKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VipAvatarFrameEntity implements IKeep, Serializable {

    /**
     * The string codes "0", "1" and "2". No field of this class is compared against them here.
     */
    public static final String TYPE_DEFAULT = "0";
    public static final String TYPE_VIP = "1";
    public static final String TYPE_SVIP = "2";

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("pic")
    private String pic;

    @SerializedName("list_pic")
    private String listPic;

    /**
     * 类型 1、续费vip购买 2、续费svip购买 3、本年免费
     */
    @SerializedName("tag")
    private String tag;

    /**
     * 是否关联套餐 1、是 2、否
     */
    @SerializedName("show_status")
    private int showStatus;

    /**
     * price and vipPrice are held as int, unlike VipCoupon.amount, which is a float. Prices here
     * are therefore whole numbers.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("vip_price")
    private int vipPrice;

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getListPic() {
        return listPic;
    }

    public String getPic() {
        return pic;
    }

    public int getPrice() {
        return price;
    }

    /**
     * When show_status is missing this reads as 0, which is neither of the documented values 1 and
     * 2.
     */
    public int getShowStatus() {
        return showStatus;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public int getVipPrice() {
        return vipPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setListPic(String listPic) {
        this.listPic = listPic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVipPrice(int vipPrice) {
        this.vipPrice = vipPrice;
    }
}
