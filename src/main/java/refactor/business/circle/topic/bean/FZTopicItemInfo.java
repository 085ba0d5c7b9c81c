package refactor.business.circle.topic.bean;

import android.os.Parcel;
import android.os.Parcelable;

import refactor.common.base.FZBean;

/**
 * A row of a topic's page: its header (itemType HEADER), a hot (HOT) or a latest (DISCUSS) discussion.
 * Parcelable: the replies screen reads it with getParcelableExtra.
 */
public class FZTopicItemInfo implements FZBean, Parcelable {
    public String id;
    public String itemType;
    public String themeName;
    public String content;
    public String pic;
    public String show_id;
    public boolean isSupport;
    public boolean showSwitchView;
    public int comments;
    public FZTopicBaseInfo topicBaseInfo;

    public static final Creator<FZTopicItemInfo> CREATOR = new Creator<FZTopicItemInfo>() {
        @Override
        public FZTopicItemInfo createFromParcel(Parcel in) {
            FZTopicItemInfo info = new FZTopicItemInfo();
            info.id = in.readString();
            info.itemType = in.readString();
            info.themeName = in.readString();
            info.content = in.readString();
            info.pic = in.readString();
            info.show_id = in.readString();
            info.isSupport = in.readInt() == 1;
            info.showSwitchView = in.readInt() == 1;
            info.comments = in.readInt();
            info.topicBaseInfo = (FZTopicBaseInfo) in.readSerializable();
            return info;
        }

        @Override
        public FZTopicItemInfo[] newArray(int size) {
            return new FZTopicItemInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(itemType);
        dest.writeString(themeName);
        dest.writeString(content);
        dest.writeString(pic);
        dest.writeString(show_id);
        dest.writeInt(isSupport ? 1 : 0);
        dest.writeInt(showSwitchView ? 1 : 0);
        dest.writeInt(comments);
        dest.writeSerializable(topicBaseInfo);
    }
}
