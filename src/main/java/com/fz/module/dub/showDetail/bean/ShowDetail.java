/*
 * Backs a show's detail page with data mapped from ShowDetailEntity. It extends BaseObservable so
 * bound layouts refresh when certain fields change. mapper copies the entity's fields, converts
 * medals through Medal.mapper and fills tag and dubbedCount with fixed values. mapper leaves the
 * dubbed-user avatar list null; it is supplied separately through setDubbedAvatarList, and
 * getDubbedUserList can build it from user entities. Four setters (commentCount, followed,
 * praised, praisedCount) notify bindings. The avatar-list setter does not, and every other field
 * stays as constructed.
 */
package com.fz.module.dub.showDetail.bean;

import androidx.databinding.BaseObservable;

import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.BR;
import com.fz.module.dub.data.entity.ShowDetailEntity;
import com.fz.module.dub.data.entity.ShowDubbedUserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowDetail extends BaseObservable implements Serializable {
    private String avatar;
    private String avatarFrame;
    private String nickName;
    private String tag;
    private String title;
    private String showMsg;
    private boolean isVip;
    private boolean isSvip;
    private boolean isMyFans;
    private boolean isFollowed; // 是否已关注
    /**
     * Holds the entity's update_time, while timeString holds create_time.
     */
    private long time;
    private int fansCount;
    /**
     * Filled from the entity's views count.
     */
    private int playCount;
    /**
     * mapper always sets this to 100, whatever the entity holds.
     */
    private int dubbedCount;
    private int score;
    private boolean isShowScore;
    /**
     * Comes from the entity's supports and changes through setPraisedCount.
     */
    private int praisedCount;

    private List<Medal> medalList;
    /**
     * Null until setDubbedAvatarList is called, because neither the constructor nor mapper sets
     * it.
     */
    private List<String> dubbedAvatarList;
    private String uid;
    private String shareUrl;
    private String courseId;
    private String cover; // 封面
    private String video; // 视频
    private String audio; // 音频
    private String timeString;
    private int commentCount;

    private boolean isPraised; // 已点赞

    /**
     * Parameter order differs from field order, and mapper passes everything by position. Swapping
     * two parameters of the same type, such as the int counts or the String urls, still compiles
     * but silently misplaces data.
     */
    public ShowDetail(String avatar, String avatarFrame, String nickName, String tag, String title, String showMsg, boolean isVip, boolean isSvip, boolean isMyFans, boolean isFollowed, long time, int fansCount, int playCount, int dubbedCount, List<Medal> medalList, String courseId, String cover, String video, String audio, int commentCount, boolean isPraised, String shareUrl, String uid, String timeString, int score, boolean isShowScore, int praisedCount) {
        this.praisedCount = praisedCount;
        this.isShowScore = isShowScore;
        this.score = score;
        this.timeString = timeString;
        this.uid = uid;
        this.shareUrl = shareUrl;
        this.avatar = avatar;
        this.avatarFrame = avatarFrame;
        this.nickName = nickName;
        this.tag = tag;
        this.title = title;
        this.showMsg = showMsg;
        this.isVip = isVip;
        this.isSvip = isSvip;
        this.isMyFans = isMyFans;
        this.isFollowed = isFollowed;
        this.time = time;
        this.fansCount = fansCount;
        this.playCount = playCount;
        this.dubbedCount = dubbedCount;
        this.medalList = medalList;
        this.courseId = courseId;
        this.cover = cover;
        this.video = video;
        this.audio = audio;
        this.commentCount = commentCount;
        this.isPraised = isPraised;
    }

    /**
     * Collects only each entity's avatar, in input order. When FZUtils.isListEmpty reports the
     * input empty, an empty list comes back rather than null.
     */
    public static List<String> getDubbedUserList(List<ShowDubbedUserEntity> entities) {
        List<String> avatarList = new ArrayList<>();
        if (!FZUtils.isListEmpty(entities)) {
            for (ShowDubbedUserEntity entity : entities) {
                avatarList.add(entity.avatar);
            }
        }
        return avatarList;
    }

    public static ShowDetail mapper(ShowDetailEntity entity) {
        // Starts as an empty list, so medalList is never null for objects built by mapper.
        List<Medal> medalList = new ArrayList<>();
        if (!FZUtils.isListEmpty(entity.medals)) {
            for (ShowDetailEntity.MedalEntity medalEntity : entity.medals) {
                // Medal.mapper passes title and description along, but Medal keeps only the
                // picture.
                medalList.add(Medal.mapper(medalEntity));
            }
        }
        // Worth noting in this mapping: title comes from course_title, showMsg from info, cover
        // from pic, video from course_video, and tag is a fixed literal.
        return new ShowDetail(
                entity.avatar,
                entity.avatar_frame,
                entity.nickname,
                "新秀",
                entity.course_title,
                entity.info,
                entity.isVip(),
                entity.isSvip(),
                entity.isMyFans(),
                entity.isFollow(),
                entity.update_time,
                entity.fans,
                entity.views,
                100,
                medalList,
                entity.course_id,
                entity.pic,
                entity.course_video,
                entity.audio,
                entity.comments,
                entity.isPraised(),
                entity.share_url,
                entity.uid,
                entity.create_time,
                entity.score,
                entity.isShowScore(),
                entity.supports
        );
    }

    public String getAudio() {
        return audio;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getDubbedAvatarList() {
        return dubbedAvatarList;
    }

    public int getDubbedCount() {
        return dubbedCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public List<Medal> getMedalList() {
        return medalList;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPlayCount() {
        return playCount;
    }

    public int getPraisedCount() {
        return praisedCount;
    }

    public int getScore() {
        return score;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowMsg() {
        return showMsg;
    }

    public String getTag() {
        return tag;
    }

    public long getTime() {
        return time;
    }

    public String getTimeString() {
        return timeString;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public String getVideo() {
        return video;
    }

    public boolean isFollowed() {
        return isFollowed;
    }

    public boolean isMyFans() {
        return isMyFans;
    }

    public boolean isPraised() {
        return isPraised;
    }

    public boolean isShowScore() {
        return isShowScore;
    }

    public boolean isSvip() {
        return isSvip;
    }

    public boolean isVip() {
        return isVip;
    }

    /**
     * Notifies BR.commentCount so bound comment counters redraw after a comment is posted or
     * removed here.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(BR.commentCount);
    }

    /**
     * Sends no change notification, so a binding that has already read the list is not told of the
     * new one.
     */
    public void setDubbedAvatarList(List<String> dubbedAvatarList) {
        this.dubbedAvatarList = dubbedAvatarList;
    }

    /**
     * Notifies BR.followed, which lets the follow button's binding update without rebuilding the
     * page.
     */
    public void setFollowed(boolean followed) {
        isFollowed = followed;
        notifyPropertyChanged(BR.followed);
    }

    /**
     * Setting the praised flag does not change praisedCount; callers adjust the count separately
     * through setPraisedCount.
     */
    public void setPraised(boolean praised) {
        isPraised = praised;
        notifyPropertyChanged(BR.praised);
    }

    public void setPraisedCount(int praisedCount) {
        this.praisedCount = praisedCount;
        notifyPropertyChanged(BR.praisedCount);
    }

    /**
     * Serializable so a serialized ShowDetail can carry its medal list along.
     */
    public static class Medal implements Serializable {
        private String pic;

        public Medal(String pic, String title, String description) {
            this.pic = pic;
        }

        public static Medal mapper(ShowDetailEntity.MedalEntity entity) {
            return new Medal(
                    entity.pic,
                    entity.title,
                    entity.db_description
            );
        }

        public String getPic() {
            return pic;
        }
    }
}
