/*
 * Carries one video item's display data to bound views. It extends BaseObservable so the playing
 * and shareable flags can trigger redraws. The short constructor sets the core fields and keeps
 * the defaults for likes, shares, type and playable. The long constructor calls the short one,
 * then overwrites those defaults along with the rest. Several getters read the same fields under
 * other names, so one object serves more than one caller.
 */
package com.fz.module.dub.showDetail.bean;

import androidx.databinding.BaseObservable;

import com.fz.module.dub.BR;

public class VideoData extends BaseObservable {
    /**
     * Starting values are kept only when the five-argument constructor is used. The longer
     * constructor replaces them with whatever is passed, including null.
     */
    private String likes = "0";
    private String shares = "0";

    private String type = "type_show_recommend";

    private String title;
    private String cover;
    private String audioUrl;
    private String author;
    private String head;
    private int duration;
    private boolean playable = false;
    private String sourceId;
    public String tagline;
    public String subtitle;
    public String footer;
    public String extra;

    /**
     * The shareable field is declared below, but field initializers run before any constructor
     * body, so this assignment is not overwritten.
     */
    public VideoData(String cover, String author, String audioUrl, String title, boolean shareable) {
        this.cover = cover;
        this.author = author;
        this.audioUrl = audioUrl;
        this.shareable = shareable;
        this.title = title;
    }

    /**
     * Delegates to the short constructor first, so cover, author, audioUrl, title and shareable
     * are set exactly once.
     */
    public VideoData(String cover, String author, String audioUrl, String title, boolean shareable, String type, String likes, String shares, String head, boolean playable, String sourceId, int duration, String extra) {
        this(cover, author, audioUrl, title, shareable);
        this.type = type;
        this.likes = likes;
        this.shares = shares;
        this.head = head;
        this.playable = playable;
        this.sourceId = sourceId;
        this.duration = duration;
        this.extra = extra;
    }

    private boolean playing;
    private boolean shareable;

    public String getLikes() {
        return likes;
    }

    public String getShares() {
        return shares;
    }

    public String getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getAuthor() {
        return author;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getHead() {
        return head;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShareable() {
        return shareable;
    }

    public boolean isPlayable() {
        return playable;
    }

    /**
     * Notifies BR.complete rather than a playing property, since isComplete reads this same field.
     */
    public void setPlaying(boolean playing) {
        this.playing = playing;
        notifyPropertyChanged(BR.complete);
    }

    /**
     * Notifies BR.showNotWifi, since isShowNotWifi reads this same field.
     */
    public void setShareable(boolean shareable) {
        this.shareable = shareable;
        notifyPropertyChanged(BR.showNotWifi);
    }

    /**
     * The works feeds build this with the 13-argument constructor positionally: the video url in
     * author's place, the nickname in sourceId's and the avatar decoration in duration's.
     */
    public String getVideoUrl() {
        return author;
    }

    public String getNickname() {
        return sourceId;
    }

    public int getAvatarDecoration() {
        return duration;
    }

    /** Local copies and the dub's own video, when the feed has them. */
    public String audioPath;
    /**
     * Public and never set by either constructor, so each one stays null until a caller assigns
     * it.
     */
    public String videoPath;
    public String sourceType;
    public String dubVideoUrl;
    public String originVideoUrl;
    public String playMode;

    /**
     * The show page's binding reads the two states VideoVH sets under other names: complete is
     * playing (set once playback has ended), showNotWifi is shareable (playback held for mobile data).
     */
    public boolean isComplete() {
        return playing;
    }

    /**
     * Goes through setPlaying, so one field change fires a single BR.complete notification.
     */
    public void setComplete(boolean complete) {
        setPlaying(complete);
    }

    public boolean isShowNotWifi() {
        return shareable;
    }

    /**
     * Goes through setShareable, so the BR.showNotWifi notification fires from one place.
     */
    public void setShowNotWifi(boolean showNotWifi) {
        setShareable(showNotWifi);
    }
}
