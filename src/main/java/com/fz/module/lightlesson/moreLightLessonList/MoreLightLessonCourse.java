/*
 * Holds one course entry. The is* methods turn flags stored as the string "1" or the int 1 into
 * booleans, and any other value, including a null string, reads as false.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import com.fz.module.lightlesson.data.IKeep;

public class MoreLightLessonCourse implements IKeep {

    private String id;
    private String type;
    private String introduce_pic;
    private String cover;
    private String title;
    private String sub_title;
    private float price;
    private float vip_price;
    private float vipPrice;
    private int views;
    private String is_free;//1=全部免
    private String is_buy;//1=已购买
    private int is_try_listen;//试听 1开启
    private int is_experience;
    private int experience_open;
    //拼团
    public int is_collage;
    public String collage_id;// 拼团ID
    public String collage_price;// 拼团价格
    public String collage_url;

    public String getDescription() {
        return sub_title;
    }

    public String getId() {
        return id;
    }

    public String getPic() {
        return cover;
    }

    /**
     * getPrice and getVipPrice are the two prices the cell chooses between, based on the user's
     * VIP state.
     */
    public float getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public int getViews() {
        return views;
    }

    public float getVipPrice() {
        return vip_price;
    }

    public boolean isBuy() {
        return "1".equals(is_buy);
    }

    public boolean isCourseStart() {
        return 1 == experience_open;
    }

    public boolean isFree() {
        return "1".equals(is_free);
    }

    public boolean isFreeListen() {
        return is_try_listen == 1;
    }

    public boolean isJoinFreeCourse() {
        return 1 == is_experience;
    }
}
