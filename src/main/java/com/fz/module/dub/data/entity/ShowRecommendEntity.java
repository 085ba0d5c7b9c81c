/*
 * Holds one show record as Gson reads it from JSON, with each field bound to a snake_case key
 * through @SerializedName and exposed by a plain getter and setter. No method does more than read
 * or write its field, so callers see values exactly as Gson left them. Every field except isHide
 * is a String, so a JSON number or boolean under one of those keys is kept in its text form. A key
 * missing from the JSON leaves its String null and isHide at 0.
 */
package com.fz.module.dub.data.entity;

import com.fz.module.dub.data.IKeep;
import com.google.gson.annotations.SerializedName;

/**
 * @desc 视频配音推荐数据
 */
public class ShowRecommendEntity implements IKeep {

    /**
     * The annotation value, not the field name, is the JSON key Gson matches. Renaming the field
     * leaves parsing unchanged, but editing the string stops the key from being read.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("uid")
    private String uid;
    /**
     * Multi-word keys such as album_id are mapped to camelCase fields explicitly here and below.
     * Without the annotation, Gson's default policy would look for a key spelled like the field
     * itself.
     */
    @SerializedName("album_id")
    private String albumId;
    @SerializedName("course_id")
    private String courseId;
    @SerializedName("school")
    private String school;
    @SerializedName("area")
    private String area;
    @SerializedName("comments")
    private String comments;
    @SerializedName("rank")
    private String rank;
    @SerializedName("sort")
    private String sort;
    @SerializedName("supports")
    private String supports;
    @SerializedName("info")
    private String info;
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * This is the only primitive field. An absent is_hide key leaves it at 0, and Gson also
     * accepts a quoted numeric string here, but a non-numeric value makes the whole parse fail.
     */
    @SerializedName("is_hide")
    private int isHide;
    @SerializedName("course_title")
    private String courseTitle;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar")
    private String avatar;
    /**
     * school and school_str are separate keys read into separate fields, and nothing in this class
     * derives one from the other.
     */
    @SerializedName("school_str")
    private String schoolStr;
    @SerializedName("pic")
    private String pic;
    @SerializedName("video")
    private String video;
    @SerializedName("audio")
    private String audio;
    @SerializedName("views")
    private String views;
    @SerializedName("create_time")
    private String createTime;
    /**
     * show_vip is held as text, so callers compare strings rather than test a boolean; a JSON true
     * arrives as "true".
     */
    @SerializedName("show_vip")
    private String showVip;

    public String getAlbumId() {
        return albumId;
    }

    public String getArea() {
        return area;
    }

    public String getAudio() {
        return audio;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getComments() {
        return comments;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public String getInfo() {
        return info;
    }

    /**
     * Returns 0 both when the server sends 0 and when is_hide is missing, so the two cases look
     * the same to callers.
     */
    public int getIsHide() {
        return isHide;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPic() {
        return pic;
    }

    public String getRank() {
        return rank;
    }

    public String getSchool() {
        return school;
    }

    public String getSchoolStr() {
        return schoolStr;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getShowVip() {
        return showVip;
    }

    public String getSort() {
        return sort;
    }

    public String getSupports() {
        return supports;
    }

    public String getUid() {
        return uid;
    }

    public String getVideo() {
        return video;
    }

    public String getViews() {
        return views;
    }

    /**
     * Each setter stores its argument as given, null included, with no checks or conversion.
     */
    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCourseTitle(String courseTitle) {
        this.courseTitle = courseTitle;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIsHide(int isHide) {
        this.isHide = isHide;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public void setSchoolStr(String schoolStr) {
        this.schoolStr = schoolStr;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowVip(String showVip) {
        this.showVip = showVip;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSupports(String supports) {
        this.supports = supports;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
