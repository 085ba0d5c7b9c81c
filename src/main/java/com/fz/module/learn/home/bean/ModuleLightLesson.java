/*
 * Holds one light course item with its price, view count, purchase and trial flags. Integer flags
 * become booleans only when they equal 1, and several getters read fields other than the ones
 * their names suggest.
 */
package com.fz.module.learn.home.bean;

import com.fz.module.learn.data.IKeep;

public class ModuleLightLesson implements IKeep {
    private String id;
    private String title;
    private String pic;
    private String description;

    /**
     * The public fields here have no getters, apart from sub_title and cover, and are read
     * directly.
     */
    public String sub_title;       // 作者
    public int is_free;            // 是否免费
    private int is_try_listen;     // 是否可试听
    public String cover;           // 课程头像
    private String introduce_pic;  // 分享显示图
    public String type;           //  资源类型
    public String level;           //  适合分级
    private float price;           // 课程价格
    private int views;             // '购买人数'
    private float vip_price;       // vip 会员价格
    public int experience_open;    // '体验权限'
    public String experience_time; // "题目体验时间""
    public int is_experience;      // 是否可体验'体验权限
    private int is_buy;            // 是否购买过

    public String getId() {
        return id;
    }

    /**
     * Returns cover, not pic, and no shown method reads the private pic field.
     */
    public String getPic() {
        return cover;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Returns sub_title rather than the description field.
     */
    public String getDescription() {
        return sub_title;
    }

    public float getPrice() {
        return price;
    }

    public float getVipPrice() {
        return vip_price;
    }

    /**
     * Reads is_buy; 1 gives true, and the default 0 or any other value gives false, the same rule
     * used by isFreeListen and getIsFree.
     */
    public boolean isPay() {
        return is_buy == 1;
    }

    public boolean isFreeListen() {
        return is_try_listen == 1;
    }

    public int getViews() {
        return views;
    }

    public boolean getIsFree() {
        return is_free == 1;
    }

    public String getIntroducePic() {
        return introduce_pic;
    }

}
