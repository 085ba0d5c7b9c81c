/*
 * Holds an album-level strategy detail: prices, cover, teacher and sharing data, view count,
 * purchase flag and a list of description blocks. Helpers turn raw fields into values for display:
 * whether there is a teacher, a formatted study count, and checks for VIP-free and bought.
 */
package refactor.business.dub.model.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

import refactor.common.base.FZBean;

public class FZStrategyDetailInfo implements Serializable, FZBean {
    private static final long serialVersionUID = 1L;
    public String strate_price;
    public String strate_vip_price;
    public String album_id;
    public String strate_pic;
    public String strate_info;
    public int course_num;
    public String album_title;
    public String teacher_name;
    public String teacher_info;
    public String share_pic;
    public String share_url;
    public String share_title;
    public String share_description;
    public String strate_nickname;
    public String strate_uid;
    public String strate_avatar;
    public String strate_user_number;
    public int strate_view;
    public int strate_isbuy;

    public ArrayList<StrategyDetailDesc> desc;

    public boolean hasTeacher() {

        // A teacher exists when strate_uid, read through getTeacherId, is non-empty.
        return !TextUtils.isEmpty(getTeacherId());
    }

    public String getTeacherId(){
        return strate_uid;
    }

    public String getNickname(){
        return strate_nickname;
    }

    public String getAvatar(){
        return strate_avatar;
    }

    public String getQId(){
        return strate_user_number;
    }

    public String getFormatStudyNum(){
        // Below 10000 the count is shown whole, e.g. 9999 gives "9999次". From 10000 up it is shown
        // in units of ten thousand with one decimal, e.g. 12345 gives "1.2万次" and 10000 gives
        // "1.0万次".
        if (strate_view < 10000){
            return strate_view + "次";
        }
        return String.format("%.1f", strate_view / 10000f) + "万次";
    }

    public boolean isVipFree() {
        boolean result = false;
        try {
            // A price of 0 or below, e.g. "0.00", means free for VIP. A null or unparsable price
            // throws, the exception is ignored, and the result stays false.
            if (Float.parseFloat(strate_vip_price) <= 0) {
                result = true;
            }
        } catch (Exception ignored) {
        }
        return result;
    }

    public boolean isBuy() {
        return strate_isbuy  == 1;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing FZStrategyDetailInfo.
     */
    public class StrategyDetailDesc implements FZBean {
        public int width;
        public int height;
        public String pic;
        public String title;
        public String sub_title;
        public String desc;
    }

    @Override
    public String toString() {
        return "FZStrategyDetailInfo{" +
                "album_id='" + album_id + '\'' +
                ", strate_price='" + strate_price + '\'' +
                ", album_title='" + album_title + '\'' +
                ", course_num=" + course_num +
                ", teacher_name='" + teacher_name + '\'' +
                ", teacher_info='" + teacher_info + '\'' +
                ", strate_info='" + strate_info + '\'' +
                ", strate_view='" + strate_view + '\'' +
                ", strate_pic='" + strate_pic + '\'' +
                ", strate_isbuy=" + strate_isbuy+
                '}';
    }
}
