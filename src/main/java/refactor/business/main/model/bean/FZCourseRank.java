/*
 * A Parcelable rank-list course entry; the boolean constructor builds a header row and the Parcel
 * constructor rebuilds an entry from writeToParcel output.
 */
package refactor.business.main.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import refactor.common.base.FZBean;

/**
 * A rank list course INCLUDE header item
 *
 */
public class FZCourseRank implements Parcelable, FZBean {
    public long id;
    public String title;
    public String pic;
    public String views;
    public String shows;
    public String sort; // 排名
    public String role;
    public String video;
    public String video_srt;
    public String create_time;
    public int is_collect; // 是否收藏 0未收藏 1已收藏
    public int data_from;
    public String request_id;
    public String strategy_id;
    public String retrieve_id;
    public String exp_id;
    public int level; //课程难度

    public String type; // 课程类型 album=代表课程套系
    public boolean isHotHeder;

    /**
     * Only the header flag is set, and every other field keeps its default (0, null).
     */
    public FZCourseRank(boolean isHotHeder) {
        this.isHotHeder = isHotHeder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.pic);
        parcel.writeString(this.views);
        parcel.writeString(this.shows);
        parcel.writeString(this.sort);
        parcel.writeString(this.role);
        parcel.writeString(this.video);
        parcel.writeString(this.video_srt);
        parcel.writeString(this.create_time);
        parcel.writeInt(this.is_collect);
        parcel.writeInt(this.data_from);
        parcel.writeString(this.request_id);
        parcel.writeString(this.strategy_id);
        parcel.writeString(this.retrieve_id);
        parcel.writeString(this.exp_id);
        parcel.writeString(this.type);
    }

    protected FZCourseRank(Parcel parcel) {
        // Reads mirror writeToParcel step by step, so adding or reordering a field on one side
        // alone shifts every later value.
        this.id = parcel.readLong();
        this.title = parcel.readString();
        this.pic = parcel.readString();
        this.views = parcel.readString();
        this.shows = parcel.readString();
        this.sort = parcel.readString();
        this.role = parcel.readString();
        this.video = parcel.readString();
        this.video_srt = parcel.readString();
        this.create_time = parcel.readString();
        this.is_collect = parcel.readInt();
        this.data_from = parcel.readInt();
        this.request_id = parcel.readString();
        this.strategy_id = parcel.readString();
        this.retrieve_id = parcel.readString();
        this.exp_id = parcel.readString();
        this.type = parcel.readString();
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<FZCourseRank> CREATOR = new Creator<FZCourseRank>() {
        @Override
        public FZCourseRank createFromParcel(Parcel source) {
            return new FZCourseRank(source);
        }

        @Override
        public FZCourseRank[] newArray(int size) {
            return new FZCourseRank[size];
        }
    };
}
