/*
 * Models a medal wall: the user's info, the user's medals, every medal grouped by category, and
 * the recent medals. Most values are strings, and the flag methods treat only the string "1" as
 * true. Graded medals carry LevelMedalList entries, which both the user medal and the catalog
 * medal types use.
 */
package refactor.business.me.model.bean;

import com.fz.module.common.data.IKeep;
import com.google.gson.annotations.SerializedName;
import com.prilavex.peiyin.im.NotifyContent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import refactor.common.base.FZBean;

public class FZMedalWallBean implements FZBean, Serializable {

    public UserInfoBean user_info;
    public List<UserMedalsBean> user_medals;
    public List<AllMedalsBean> all_medals;
    public List<RecentMedalsBean> recent_medals;

    /**
     * Every field is a String, including flags and end times, so callers compare or parse them as
     * text.
     */
    public static class UserInfoBean implements FZBean, Serializable {

        public String is_vip; // 1是 0否
        public String dif_level; //难度等级
        public String libu_vip; //是否是超级vip 1是 0否
        public String libu_vip_endtime; // 超级vip到期时间
        public String modelvip_endtime; // 原创人配音vip到期时间
        public String avatar; //用户头像
        public String show_medal_on; //显示勋章开关
        public String is_modelvip; //模特配音人标志1-是，0-否
        public String nickname; //昵称
        public String dv_type;
        public String vip_endtime; //vip到期时间
        public String uid;
        public String dav;

        /**
         * Only "1" counts as on; show_medal_on must be set, because equals is called on the field
         * itself.
         */
        public boolean getShowMedalOn() {
            return show_medal_on.equals("1") ;
        }
    }

    /**
     * Has the same fields as UserMedalsBean minus type, is_owned and the level list, and it has no
     * flag helpers.
     */
    public static class RecentMedalsBean implements FZBean, Serializable {

        public String id;
        public String title;
        public String is_display;
        public String is_time_limit;
        public String is_viewed;
        public String create_time;
        public String pic;
        public String description;
        public String next_level_value;
        public String scalable;
        public String user_value;
        public String next_level;
        public String user_medal_id;
    }

    /**
     * Describes one level of a graded medal. SerializedName maps its private fields from
     * snake_case JSON keys. Unlike the classes around it, it implements IKeep rather than FZBean
     * and Serializable.
     */
    public static class LevelMedalList implements IKeep {

        @SerializedName("id")
        private String id;
        @SerializedName("level")
        private String level;
        @SerializedName("pic")
        private String pic;
        @SerializedName("pic_disable")
        private String picDisable;

        @SerializedName("create_time")
        private String createTime;
        @SerializedName("status")
        private String status;
        @SerializedName("type")
        private String type;
        @SerializedName("medal_id")
        private String medalId;
        @SerializedName("description")
        private String description;
        @SerializedName("level_value")
        private String levelValue;

        /**
         * prize is public and has no annotation, so Gson maps it by its field name.
         */
        public NotifyContent.Prize prize;
        /**
         * isGet is an int, unlike the String fields around it; its getter returns the raw number,
         * and no boolean helper reads it.
         */
        @SerializedName("is_get")
        private int isGet;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getPicDisable() {
            return picDisable;
        }

        public void setPicDisable(String picDisable) {
            this.picDisable = picDisable;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMedalId() {
            return medalId;
        }

        public void setMedalId(String medalId) {
            this.medalId = medalId;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLevelValue() {
            return levelValue;
        }

        public void setLevelValue(String levelValue) {
            this.levelValue = levelValue;
        }

        public int getIsGet() {
            return isGet;
        }

        public void setIsGet(int isGet) {
            this.isGet = isGet;
        }
    }

    /**
     * Only the exact string "1" counts as true. isTimeLimit reads a missing is_time_limit as false;
     * the other flag methods call equals on the field itself.
     */
    public static class UserMedalsBean implements FZBean, Serializable {

        public String id;
        public String title;
        public String type;
        public String is_display;
        public String is_owned;
        public String is_time_limit;
        public String is_viewed;
        public String create_time;
        public String pic;
        public String description;
        public String next_level_value;
        public String scalable;
        public String user_value;
        public String next_level;
        public String user_medal_id;
        /**
         * Declared as ArrayList; getLevelMedalList returns this same list typed as List, so
         * changes made through it alter this bean.
         */
        public ArrayList<LevelMedalList> level_medal_list;

        public boolean isDisplay() {
            return is_display.equals("1") ;
        }

        public boolean isOwned() {
            return is_owned.equals("1");
        }

        public boolean isTimeLimit() {
            return "1".equals(is_time_limit);
        }

        public boolean isScalable() {
            return scalable.equals("1");
        }
        public List<LevelMedalList> getLevelMedalList() {
            return level_medal_list;
        }
    }

    /**
     * Groups the medals of one category under cate_name; all_medals holds one such entry per
     * category.
     */
    public static class AllMedalsBean implements FZBean, Serializable {

        public String cate_name;
        public List<MedalsBean> medals;

        /**
         * Every flag helper here uses "1".equals, so a missing value reads as false instead of
         * failing; UserMedalsBean differs in this.
         */
        public static class MedalsBean implements FZBean, Serializable {

            public String id;
            public String title;
            public String type;
            public String is_display;
            public String is_owned;
            public String is_time_limit;
            /**
             * Only this medal type has is_time_over and pic_disable; isTimeOver reads the former.
             */
            public String is_time_over;
            public String create_time;
            public String pic;
            public String pic_disable;
            /**
             * sort is a String, so ordering by it without parsing compares text, and text order
             * puts "10" before "9".
             */
            public String sort;

            public String description;
            public String next_level_value;
            public String scalable;
            public String user_medal_id;
            public String user_value;
            //有等级的奖牌才有此列表
            public List<LevelMedalList> level_medal_list;
            public NotifyContent.Prize prize;
            public String end_time;
            public String next_level;
            public String status;
            public String expired_day;

            public boolean isDisplay() {
                return "1".equals(is_display);
            }

            public boolean isTimeLimit() {
                return "1".equals(is_time_limit);
            }

            public boolean isTimeOver() {
                return "1".equals(is_time_over);
            }

            public boolean isOwned() {
                return "1".equals(is_owned);
            }

            public boolean isScalable() {
                return "1".equals(scalable);
            }
        }
    }
}
