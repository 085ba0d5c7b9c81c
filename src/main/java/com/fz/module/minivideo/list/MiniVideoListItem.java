/*
 * Holds the display fields of one mini video for the grid and for the list handed to the detail
 * screen; fromEntity builds it from a MiniVideoEntity. It extends BaseExposeItem so the grid's
 * exposure listener can pass it to notifyItemExposeChanged. Fields are set only in the
 * constructors and read through getters.
 */
package com.fz.module.minivideo.list;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.module.minivideo.data.entity.MiniVideoEntity;

public class MiniVideoListItem extends OnItemExposeListener.BaseExposeItem {
    private String id;
    private String cover;
    private String title;
    private String avatar;
    private String nickname;
    private String uid;
    private int views;
    private String expId;

    /**
     * Leaves every other field null and views at 0.
     */
    public MiniVideoListItem(String id) {
        this.id = id;
    }

    public MiniVideoListItem(String id, String cover, String title, String avatar, String nickname, String uid, int views, boolean love, String expId) {
        this.id = id;
        this.cover = cover;
        this.title = title;
        this.avatar = avatar;
        this.nickname = nickname;
        this.views = views;
        this.uid = uid;
        this.expId = expId;
    }

    /**
     * Maps entity.pic to cover and entity.exp_id to expId, which is sent as exp_id in the click
     * and expose events.
     */
    public static MiniVideoListItem fromEntity(MiniVideoEntity entity, boolean showCover) {
        return new MiniVideoListItem(entity.id,
                entity.pic,entity.title,
                entity.avatar,
                entity.nickname,
                entity.uid,
                entity.views,
                showCover,
                entity.exp_id);
    }

    public int getViews() {
        return views;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCover() {
        return cover;
    }

    public String getExpId() {
        return expId;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }
}
