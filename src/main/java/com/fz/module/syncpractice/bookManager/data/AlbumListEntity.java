/*
 * Gson-mapped record for one album entry in the user's album list, with each field bound to its
 * JSON key through @SerializedName. The list presenter reads it only to build TextBookEntity rows,
 * and takes book id, cover, title, subtitle, album id and the textbook flag. Every field is kept
 * as a String except is_textbook. Numeric-looking values such as views, course count and price
 * therefore stay as raw text, and nothing here parses or checks them.
 */
package com.fz.module.syncpractice.bookManager.data;

import com.fz.module.syncpractice.data.IKeep;
import com.google.gson.annotations.SerializedName;

public class AlbumListEntity implements IKeep {

    /**
     * Album identifier; the presenter copies it onto the TextBookEntity with setAlbumId. It is
     * later sent as album_id in tracking and opened on item click.
     */
    @SerializedName("id")
    private String albumId;
    /**
     * Book identifier passed as the first constructor argument of TextBookEntity.
     */
    @SerializedName("book_id")
    private String bookId;
    @SerializedName("views")
    private String views;
    @SerializedName("album_title")
    private String albumTitle;
    @SerializedName("description")
    private String description;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Cover image value passed straight into TextBookEntity.
     */
    @SerializedName("pic")
    private String pic;
    @SerializedName("dif_level")
    private String difLevel;
    @SerializedName("status")
    private String status;
    @SerializedName("course_num")
    private String courseNum;
    @SerializedName("album_price")
    private String albumPrice;
    /**
     * The is_* flags from here down to is_learn arrive as text, so any check on them has to
     * compare strings rather than booleans.
     */
    @SerializedName("is_needbuy")
    private String isNeedbuy;
    @SerializedName("is_strate")
    private String isStrate;
    @SerializedName("is_vip")
    private String isVip;
    @SerializedName("is_learn")
    private String isLearn;
    /**
     * The only int field, so Gson must receive a JSON number or numeric string here. The presenter
     * treats 1 as true and any other value, including 0 from a missing key, as false.
     */
    @SerializedName("is_textbook")
    private int isTextbook;

    public String getAlbumId() {
        return albumId;
    }

    public String getAlbumPrice() {
        return albumPrice;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public String getBookId() {
        return bookId;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public String getDescription() {
        return description;
    }

    public String getDifLevel() {
        return difLevel;
    }

    public String getIsLearn() {
        return isLearn;
    }

    public String getIsNeedbuy() {
        return isNeedbuy;
    }

    public String getIsStrate() {
        return isStrate;
    }

    public int getIsTextbook() {
        return isTextbook;
    }

    public String getIsVip() {
        return isVip;
    }

    public String getPic() {
        return pic;
    }

    public String getStatus() {
        return status;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getViews() {
        return views;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public void setAlbumPrice(String albumPrice) {
        this.albumPrice = albumPrice;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifLevel(String difLevel) {
        this.difLevel = difLevel;
    }

    public void setIsLearn(String isLearn) {
        this.isLearn = isLearn;
    }

    public void setIsNeedbuy(String isNeedbuy) {
        this.isNeedbuy = isNeedbuy;
    }

    public void setIsStrate(String isStrate) {
        this.isStrate = isStrate;
    }

    public void setIsTextbook(int isTextbook) {
        this.isTextbook = isTextbook;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setViews(String views) {
        this.views = views;
    }
}
