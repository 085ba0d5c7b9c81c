/*
 * Holds one recommended album as Gson reads it. Each @SerializedName maps a snake_case JSON key
 * onto a camelCase private field. Every field is a String, so numbers, prices and flags arrive as
 * text. Gson fills private fields directly, so parsing does not need the setters, and a key
 * missing from the JSON leaves its field null. The presenter reads only id, pic, albumTitle,
 * subTitle and description when it builds TextBookEntity items.
 */
package com.fz.module.syncpractice.bookMain.data;

import com.fz.module.syncpractice.data.IKeep;
import com.google.gson.annotations.SerializedName;

public class RecommendBookListEntity implements IKeep {

    /**
     * Prices stay as the text sent, so any arithmetic needs the caller to parse them first.
     */
    @SerializedName("album_vip_price")
    private String albumVipPrice;
    /**
     * Flags like this are text, so checks must compare against string values rather than booleans.
     */
    @SerializedName("is_vip")
    private String isVip;
    /**
     * Becomes the unit line of entries built by loadRecommendBooks for later pages.
     */
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Becomes both the title and the albumTitle of the entry built from this record.
     */
    @SerializedName("album_title")
    private String albumTitle;
    /**
     * Becomes the unit line of first-page entries built in combineResults.
     */
    @SerializedName("description")
    private String description;
    @SerializedName("collage_price")
    private String collagePrice;
    @SerializedName("dif_volume")
    private String difVolume;
    @SerializedName("publish_id")
    private String publishId;
    @SerializedName("album_price")
    private String albumPrice;
    @SerializedName("status")
    private String status;
    /**
     * Becomes both the id and the albumId of the TextBookEntity built from this record.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("assign_times")
    private String assignTimes;
    @SerializedName("dif_level")
    private String difLevel;
    @SerializedName("is_needbuy")
    private String isNeedbuy;
    @SerializedName("collage_id")
    private String collageId;
    @SerializedName("course_num")
    private String courseNum;
    /**
     * Becomes the cover of the built TextBookEntity.
     */
    @SerializedName("pic")
    private String pic;
    @SerializedName("tag")
    private String tag;
    @SerializedName("class_id")
    private String classId;
    @SerializedName("is_classic")
    private String isClassic;
    @SerializedName("create_time")
    private String createTime;
    @SerializedName("views")
    private String views;

    public String getAlbumVipPrice() {
        return albumVipPrice;
    }

    public void setAlbumVipPrice(String albumVipPrice) {
        this.albumVipPrice = albumVipPrice;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCollagePrice() {
        return collagePrice;
    }

    public void setCollagePrice(String collagePrice) {
        this.collagePrice = collagePrice;
    }

    public String getDifVolume() {
        return difVolume;
    }

    public void setDifVolume(String difVolume) {
        this.difVolume = difVolume;
    }

    public String getPublishId() {
        return publishId;
    }

    public void setPublishId(String publishId) {
        this.publishId = publishId;
    }

    public String getAlbumPrice() {
        return albumPrice;
    }

    public void setAlbumPrice(String albumPrice) {
        this.albumPrice = albumPrice;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAssignTimes() {
        return assignTimes;
    }

    public void setAssignTimes(String assignTimes) {
        this.assignTimes = assignTimes;
    }

    public String getDifLevel() {
        return difLevel;
    }

    public void setDifLevel(String difLevel) {
        this.difLevel = difLevel;
    }

    public String getIsNeedbuy() {
        return isNeedbuy;
    }

    public void setIsNeedbuy(String isNeedbuy) {
        this.isNeedbuy = isNeedbuy;
    }

    public String getCollageId() {
        return collageId;
    }

    public void setCollageId(String collageId) {
        this.collageId = collageId;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getIsClassic() {
        return isClassic;
    }

    public void setIsClassic(String isClassic) {
        this.isClassic = isClassic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
