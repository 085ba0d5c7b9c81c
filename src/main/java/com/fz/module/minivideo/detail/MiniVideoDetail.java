/*
 * Holds the display state of one mini video detail, built from a MiniVideoDetailEntity by
 * fromEntity and exposed to data binding as a BaseObservable. Identity, media and author fields
 * are fixed at construction. The counters and the praised, followed, collected and locked flags
 * change through setters that fire a property-change notification for their BR id. The open flag
 * governs what getAuthor and getContent return, replacing hidden values with the same "--" mark
 * that getPlaceholder supplies.
 */
package com.fz.module.minivideo.detail;

import androidx.databinding.BaseObservable;

import com.fz.lib.utils.FZUtils;
import com.fz.module.minivideo.BR;
import com.fz.module.minivideo.data.entity.MiniVideoAdvert;
import com.fz.module.minivideo.data.entity.MiniVideoDetailEntity;

public class MiniVideoDetail extends BaseObservable {
    private final String id;
    private final String uid;
    private final String cover;
    private final String video;
    private final String nickname;
    private final String content;
    private final String avatar;
    /**
     * Fields without final are the ones the setters below may update after construction.
     */
    private       int    supportCount;
    private       int    commentCount;
    private       int    shareCount;
    private       boolean praised;
    private       boolean followed;
    /**
     * Decides masking in getAuthor and getContent; fromEntity forces it true for the viewer's own
     * video.
     */
    private final boolean open;
    private       boolean collected;
    /**
     * Mutable unlike open; setLocked notifies BR.locked so bound views are told of the change.
     */
    private       boolean locked;
    private final int     showType;
    /**
     * Replaced by setCollectId, which sends no property-change notification.
     */
    private       String  collectId;
    private final String  shareUrl;
    private final String  miniId;
    private final String  miniPath;
    private final String  reportUrl;
    private final int     fansCount;
    private final int     views;
    private final boolean self;
    private final String  albumId;
    private final String  albumTitle;
    /**
     * srt and tag change through setters that send no property-change notification, unlike the
     * counter and flag setters.
     */
    private       String  srt;
    private String tag;
    private final boolean commentForbidden;
    private final MiniVideoAdvert advert;

    /**
     * Positional constructor; the argument order must match the call in fromEntity exactly, since
     * many neighbouring parameters share a type and a swap would still compile.
     */
    public MiniVideoDetail(String id, String uid, String cover, String video, String nickname, String content, String avatar,
                           int supportCount, int commentCount, int shareCount, boolean praised, boolean followed, boolean open,
                           boolean collected, boolean locked, int showType, String collectId, String shareUrl, String miniId,
                           String miniPath, String reportUrl, int fansCount, boolean vip, boolean svip, int views, boolean self,
                           String albumId, String albumTitle, String srt, boolean commentForbidden, MiniVideoAdvert ad) {
        this.id = id;
        this.uid = uid;
        this.cover = cover;
        this.video = video;
        this.nickname = nickname;
        this.content = content;
        this.avatar = avatar;
        this.supportCount = supportCount;
        this.commentCount = commentCount;
        this.shareCount = shareCount;
        this.praised = praised;
        this.followed = followed;
        this.open = open;
        this.collected = collected;
        this.locked = locked;
        this.showType = showType;
        this.collectId = collectId;
        this.shareUrl = shareUrl;
        this.miniId = miniId;
        this.miniPath = miniPath;
        this.reportUrl = reportUrl;
        this.fansCount = fansCount;
        this.views = views;
        this.self = self;
        this.albumId = albumId;
        this.albumTitle = albumTitle;
        this.srt = srt;
        this.commentForbidden = commentForbidden;
        this.advert = ad;
    }

    /**
     * Maps the entity's integer flags to booleans by comparing with 1, so any value other than 1
     * counts as false. uid and entity.statistics must be non-null because both are dereferenced. A
     * missing album yields an empty id and title, and an empty advert list yields a null advert;
     * otherwise the first advert is used.
     */
    public static MiniVideoDetail fromEntity(MiniVideoDetailEntity entity, String uid) {
        // The video is the viewer's own when the given uid matches the uploader's uid.
        boolean isSelf = uid.equals(entity.uid);
        MiniVideoDetailEntity.StatisticsEntity statistics = entity.statistics;
        String albumId = "";
        String albumTitle = "";
        if (entity.album != null) {
            albumId = entity.album.id;
            albumTitle = entity.album.album_title;
        }
        // Example: is_open 0 on the viewer's own video gives open true through isSelf, yet locked
        // true, since locked reads is_open alone; on another user's video it gives open false and
        // locked true.
        return new MiniVideoDetail(entity.id, entity.uid, entity.pic, entity.video, entity.nickname,
                entity.title, entity.avatar, statistics.supports, statistics.comments, statistics.shares,
                entity.is_supported == 1, entity.is_followed == 1,
                entity.is_open == 1 || isSelf, entity.is_collected == 1, entity.is_open != 1,
                entity.show_type, entity.collect_id, entity.h5_url, entity.mini_id, entity.mini_path,
                entity.report_url, entity.fans, entity.is_vip == 1, entity.is_svip == 1, entity.views,
                isSelf, albumId, albumTitle, entity.srt, entity.isforbid_comment == 1,
                FZUtils.isListEmpty(entity.advert) ? null : entity.advert.get(0));
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        notifyPropertyChanged(BR.locked);
    }

    public MiniVideoAdvert getAdvert() {
        return advert;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getCollectId() {
        return collectId;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getAuthor() {
        return this.open ? "@" + nickname : "@ --";
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getAlbumId() {
        return albumId;
    }

    /**
     * A null avatar becomes an empty string, so callers always get a non-null value.
     */
    public String getAvatar() {
        return avatar != null ? avatar : "";
    }

    public int getCommentCount() {
        return commentCount;
    }

    /**
     * Hidden content is shown as the same "--" that getPlaceholder returns.
     */
    public String getContent() {
        return this.open ? content : "--";
    }

    public String getCover() {
        return cover;
    }

    public int getFansCount() {
        return fansCount;
    }

    public String getId() {
        return id;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSrt() {
        return srt;
    }

    public String getUid() {
        return uid;
    }

    public String getVideo() {
        return video;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public int getShareCount() {
        return shareCount;
    }

    public boolean isPraised() {
        return praised;
    }

    public String getTag() {
        return tag;
    }

    public int getShowType() {
        return showType;
    }

    public int getViews() {
        return views;
    }

    public boolean isOpen() {
        return open;
    }

    public boolean isCollected() {
        return collected;
    }

    public boolean isFollowed() {
        return followed;
    }

    public boolean isCommentForbidden() {
        return commentForbidden;
    }

    public boolean isSelf() {
        return self;
    }

    public boolean isLocked() {
        return locked;
    }

    /**
     * Each notifying setter writes the field before calling notifyPropertyChanged, so observers
     * read the new value.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
        notifyPropertyChanged(BR.commentCount);
    }

    public void setPraised(boolean praised) {
        this.praised = praised;
        notifyPropertyChanged(BR.praised);
    }

    public void setSrt(String srt) {
        this.srt = srt;
    }

    public void setCollectId(String collectId) {
        this.collectId = collectId;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
        notifyPropertyChanged(BR.collected);
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
        notifyPropertyChanged(BR.followed);
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
        notifyPropertyChanged(BR.supportCount);
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
        notifyPropertyChanged(BR.shareCount);
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Constant mask matching the hidden forms of getContent and getAuthor.
     */
    public String getPlaceholder() {
        return "--";
    }
}
