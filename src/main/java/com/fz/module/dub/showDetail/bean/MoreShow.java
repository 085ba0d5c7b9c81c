package com.fz.module.dub.showDetail.bean;

import com.fz.module.dub.data.entity.MoreShowEntity;

/**
 * Another show of the same course, listed under a show's detail.
 */
public class MoreShow {

    private final String showId;
    private final String cover;
    private final String title;
    private final String avatar;
    private final String frame;
    private final String username;
    private final int playNum;
    private final int publishTime;

    public MoreShow(String showId, String cover, String title, String avatar, String frame,
                    String username, int playNum, int publishTime) {
        this.showId = showId;
        this.cover = cover;
        this.title = title;
        this.avatar = avatar;
        this.frame = frame;
        this.username = username;
        this.playNum = playNum;
        this.publishTime = publishTime;
    }

    public static MoreShow mapper(MoreShowEntity entity) {
        return new MoreShow(entity.id, entity.pic, entity.title, entity.avatar, entity.avatarFrame,
                entity.nickname, entity.views, entity.create_time);
    }

    public String getShowId() {
        return showId;
    }

    public String getCover() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFrame() {
        return frame;
    }

    public String getUsername() {
        return username;
    }

    public int getPlayNum() {
        return playNum;
    }

    public int getPublishTime() {
        return publishTime;
    }
}
