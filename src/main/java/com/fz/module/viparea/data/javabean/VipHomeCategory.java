/*
 * Holds one category tab and implements Parcelable so it can be passed between Android components.
 * The Parcel constructor reads fields in exactly the order writeToParcel writes them. Adding or
 * reordering a field therefore means changing both methods together. isChecked marks the selected
 * tab. VipModuleDataItem.getCategoryList sets it on the first entry when no entry has it set.
 */
package com.fz.module.viparea.data.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fz.module.viparea.data.javaimpl.IKeep;

public class VipHomeCategory implements IKeep, Parcelable {

    public static final String TYPE_FM = "fm";
    public static final String TYPE_TV = "tv";
    public static final String TYPE_MAINCOURSE = "main_course";

    /**
     * 排行榜分类名
     */
    public String name;

    /**
     * 标题
     */
    public String title;

    /**
     * 排行榜分类id  0全部 1小学 2 初中 3 高中  中小学才有
     */
    public String class_id;

    /**
     * 服务包id 0全部 无限tv和无限fm专辑的才有
     */
    public String bag_id;

    /**
     * 专辑性质id  0全部 1少儿学习 2国学启蒙 服务包专辑才有
     */
    public String nature_id;

    /**
     * 排行榜分类图片
     */
    public String pic;

    public String type;

    //是否选中
    public boolean isChecked;

    /**
     * Reached through CREATOR. isChecked is stored as one byte, and any non-zero byte reads back
     * as true.
     */
    protected VipHomeCategory(Parcel in) {
        name = in.readString();
        title = in.readString();
        class_id = in.readString();
        bag_id = in.readString();
        nature_id = in.readString();
        pic = in.readString();
        type = in.readString();
        isChecked = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(title);
        dest.writeString(class_id);
        dest.writeString(bag_id);
        dest.writeString(nature_id);
        dest.writeString(pic);
        dest.writeString(type);
        dest.writeByte((byte) (isChecked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * CREATOR is the static field Android looks up by name to rebuild instances from a Parcel.
     * newArray only allocates the array, leaving every slot null.
     */
    public static final Creator<VipHomeCategory> CREATOR = new Creator<VipHomeCategory>() {
        @Override
        public VipHomeCategory createFromParcel(Parcel in) {
            return new VipHomeCategory(in);
        }

        @Override
        public VipHomeCategory[] newArray(int size) {
            return new VipHomeCategory[size];
        }
    };
}
