/*
 * Maps one recommended user from JSON with Gson. It uses the same avatar, nickname, uid and flag
 * keys as the feed author in FollowWorkNetEntity, and adds shows, status, fans and realname. Every
 * field is a private string, read and written only through its getter and setter, and null when
 * its key is absent.
 */
package com.fz.module.dub.follow.data;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

public class RecommendFollowUserNetEntity implements IKeep {

    @SerializedName("avatar_frame")
    private String avatarFrame;
    @SerializedName("dav")
    private String dav;
    @SerializedName("nickname")
    private String nickname;
    /**
     * Counts such as shows and fans are kept as strings. Gson converts a JSON number to its text,
     * for example fans 12 becomes "12", so callers must parse before comparing or adding.
     */
    @SerializedName("shows")
    private String shows;
    /**
     * status is kept as raw text; nothing in this class maps it to a follow state.
     */
    @SerializedName("status")
    private String status;
    @SerializedName("uid")
    private String uid;
    @SerializedName("dv_type")
    private String dvType;
    @SerializedName("fans")
    private String fans;
    /**
     * is_svip, is_talent and is_vip are strings rather than booleans, so checks against them
     * compare text.
     */
    @SerializedName("is_svip")
    private String isSvip;
    @SerializedName("is_talent")
    private String isTalent;
    @SerializedName("is_vip")
    private String isVip;
    @SerializedName("avatar")
    private String avatar;
    /**
     * realname is filled independently of nickname. An absent key leaves it null even when
     * nickname is set.
     */
    @SerializedName("realname")
    private String realname;

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    public void setDav(String dav) {
        this.dav = dav;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShows(String shows) {
        this.shows = shows;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setDvType(String dvType) {
        this.dvType = dvType;
    }

    public void setFans(String fans) {
        this.fans = fans;
    }

    public void setIsSvip(String isSvip) {
        this.isSvip = isSvip;
    }

    public void setIsTalent(String isTalent) {
        this.isTalent = isTalent;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public String getDav() {
        return dav;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShows() {
        return shows;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    public String getDvType() {
        return dvType;
    }

    public String getFans() {
        return fans;
    }

    public String getIsSvip() {
        return isSvip;
    }

    public String getIsTalent() {
        return isTalent;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRealname() {
        return realname;
    }
}
