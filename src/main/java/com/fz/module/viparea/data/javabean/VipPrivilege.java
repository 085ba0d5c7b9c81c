/*
 * Describes one privilege shown under a package, with integer flags read through boolean helpers.
 * As a Parcelable, writeToParcel and the Parcel constructor handle the same twelve fields in the
 * same order. Every other field keeps its initializer value, or stays null, after unparcelling.
 */
package com.fz.module.viparea.data.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fz.module.viparea.data.javaimpl.IKeep;

import java.io.Serializable;

/**
 * 套餐下特权服务
 */
public class VipPrivilege implements IKeep, Serializable, Parcelable {
    public int is_year_svip = 1;// 针对svip卡，是否跨年权益。0:当年有效，1:跨年有效
    public String edge_icon_type = "0";//是否在许愿池有边框的icon，0：否，1：金色边框，2：银色边框
    public String desc;
    public String icon;
    public String gray_icon;
    public String url;
    public String sub_title;
    public int is_svip;
    public int economize;
    public boolean isGray;
    public String funabbr;
    public int big_pic;
    public String small_icon;//决定是否有小icon标志
    public String scheme;//跳转scheme

    /**
     * Reads must mirror writeToParcel position for position. A new field has to go in at the same
     * spot in both methods, or every later value shifts.
     */
    protected VipPrivilege(Parcel in) {
        desc = in.readString();
        icon = in.readString();
        gray_icon = in.readString();
        url = in.readString();
        sub_title = in.readString();
        is_svip = in.readInt();
        // The boolean travels as a single byte: 1 for true, 0 for false.
        isGray = in.readByte() != 0;
        funabbr = in.readString();
        scheme = in.readString();
        big_pic = in.readInt();
        economize = in.readInt();
        is_year_svip = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(desc);
        dest.writeString(icon);
        dest.writeString(gray_icon);
        dest.writeString(url);
        dest.writeString(sub_title);
        dest.writeInt(is_svip);
        dest.writeByte((byte) (isGray ? 1 : 0));
        dest.writeString(funabbr);
        dest.writeString(scheme);
        dest.writeInt(big_pic);
        dest.writeInt(economize);
        dest.writeInt(is_year_svip);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VipPrivilege> CREATOR = new Creator<VipPrivilege>() {
        @Override
        public VipPrivilege createFromParcel(Parcel in) {
            return new VipPrivilege(in);
        }

        @Override
        public VipPrivilege[] newArray(int size) {
            return new VipPrivilege[size];
        }
    };
    public boolean isBigPic(){
       return big_pic == 1;
    }
    public boolean isSmallPic(){
       // Only 0 counts as small, so a value such as 2 is neither big nor small.
       return big_pic == 0;
    }

    public boolean isSvipYear() {
        return is_year_svip == 1;
    }

    public boolean isEconomize() {
        return economize == 1;
    }

    public boolean isBelongSvip() {
        return is_svip == 1;
    }
}
