/*
 * Holds a main course's details: prices, images, the mini-program path and id, the teacher button
 * text and QR code, its list of lesson covers, the lesson count and a paid flag. Getters and
 * setters read and write the fields directly. Two setter names assign the same cover list, and
 * is_pay counts as paid only when it equals 1.
 */
package com.fz.module.lightlesson.introduce;

import com.fz.module.lightlesson.data.IKeep;

import java.util.List;

public class MainCourseDetail implements IKeep {
    private String id;//	主课id
    private String title;//	主课名称
    private String pic;//	主课图片
    /**
     * Prices are kept as strings and are never parsed here.
     */
    private String price;//	主课产品原价
    private String vip_price;//	会员价
    private String routine_path;//	跳转小程序的页面路径
    private String routine_mini_id;//	小程序appid
    private String teacher_button;//	指导老师按钮文字
    private String qrcode_url;//	指导老师二维码地址
    private List<MainCourseCover> list;
    private String background_pic;
    private int is_pay;
    private int lesson_count;

    public String getPrice() {
        return price;
    }

    /**
     * Returns pic, the same value as getPic, not a separate introduction field.
     */
    public String getIntroduce() {
        return pic;
    }

    public String getPic() {
        return pic;
    }

    /**
     * setList and setMainCourseCoverList are interchangeable; both replace the list reference
     * without copying it.
     */
    public void setList(List<MainCourseCover> list) {
        this.list = list;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setVipPrice(String vipPrice) {
        this.vip_price = vipPrice;
    }

    public String getVipPrice() {
        return vip_price;
    }

    public void setRoutine_path(String routine_path) {
        this.routine_path = routine_path;
    }

    public void setRoutine_mini_id(String routine_mini_id) {
        this.routine_mini_id = routine_mini_id;
    }

    public void setTeacher_button(String teacher_button) {
        this.teacher_button = teacher_button;
    }

    public void setQrcode_url(String qrcode_url) {
        this.qrcode_url = qrcode_url;
    }

    public void setMainCourseCoverList(List<MainCourseCover> list) {
        this.list = list;
    }

    /**
     * Returns the stored reference, which is null if no list was ever set.
     */
    public List<MainCourseCover> getMainCourseCoverList() {
        return list;
    }

    public String getRoutine_path() {
        return routine_path;
    }

    public String getRoutine_mini_id() {
        return routine_mini_id;
    }

    public String getTeacher_button() {
        return teacher_button;
    }

    public String getQrcode_url() {
        return qrcode_url;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getLessonCount() {
        return lesson_count;
    }

    public String getBackground_pic() {
        return background_pic;
    }

    public boolean isBought() {
        return is_pay == 1;
    }

    /**
     * Stores 1 or 0 so isBought reads back the same value.
     */
    public void setIsBought(boolean isBought) {
        this.is_pay = isBought ? 1 : 0;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
