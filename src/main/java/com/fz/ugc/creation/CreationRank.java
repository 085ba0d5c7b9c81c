package com.fz.ugc.creation;

import com.fz.ugc.model.bean.UGCCreationRankBean;

/**
 * A video of the creation rank list as the rank row shows it.
 */
public class CreationRank {
    private final String id;
    private final String title;
    private final String picUrl;
    private final int duration;
    private final int viewCount;
    private final String nickname;
    private final String avatar;

    public CreationRank(String id, String title, String picUrl, int duration, int viewCount, String nickname, String avatar) {
        this.id = id;
        this.title = title;
        this.picUrl = picUrl;
        this.duration = duration;
        this.viewCount = viewCount;
        this.nickname = nickname;
        this.avatar = avatar;
    }

    public static CreationRank fromBean(UGCCreationRankBean bean) {
        return new CreationRank(bean.id, bean.title, bean.pic, bean.duration, bean.views, bean.nickname, bean.avatar);
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public int getDuration() {
        return duration;
    }

    public int getViewCount() {
        return viewCount;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }
}
