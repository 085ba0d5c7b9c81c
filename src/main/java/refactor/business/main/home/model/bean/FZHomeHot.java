/*
 * Models one hot-feed entry that can carry an ad, a module name and a show bean, plus a local
 * isShowed flag. The nested show bean extends FZUserData and supplies the
 * FZLoveReportManager.ILoveReport getters. It turns int ids into strings and returns fixed values
 * where no field backs a getter. Its is-methods derive booleans from raw int and date fields.
 * toString prints only a subset of the fields.
 */
package refactor.business.main.home.model.bean;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.loveReport.FZLoveReportManager;
import refactor.business.me.model.bean.FZUserData;
import refactor.common.base.FZBean;
import refactor.common.utils.FZTimeUtils;

public class FZHomeHot implements FZBean {
    public FZAdvertBean adv;
    public String       module;
    public FZhomeHotShowBean shows;
    /**
     * Starts false, and nothing in this class sets it, so whether the entry was shown is tracked
     * by callers.
     */
    public boolean isShowed;

    public static class FZhomeHotShowBean extends FZUserData implements FZBean, FZLoveReportManager.ILoveReport {
        public int      album_id;
        public String   audio;
        public String   avatar;
        public String   birthday;
        public int      comments;
        public int      course_id;
        public String   course_title;
        public String   create_time;
        public String   exp_id;//实验ID
        public int      id;
        public int      is_follow;
        public int      is_following;
        public int      ishow;
        public String   nickname;
        public String   pic;
        public String   request_id;//请求ID
        public String   retrieve_id;//推荐返回的ID
        private int     role;
        private String  scene_type;
        public String   school_str;
        public String   share_url;
        /**
         * Starts false; no method in this bean reads or writes it.
         */
        public boolean  showFollowed = false;
        //0-非合作
        private int     show_role;
        private int     show_vip;
        public String   strategy_id;//策略id
        public int      supports;
        public int      uid;
        public String   video;
        public int      views;

        @Override
        public String getAlbumId() {
            // album_id defaults to 0, so an unset album gives the string "0" rather than null or
            // empty.
            return album_id + "";
        }

        @Override
        public String getCreateTime() {
            return create_time;
        }

        public int getDateFrom() {
            // Always 0, since no field backs this value.
            return 0;
        }

        public String getExpId() {
            return exp_id;
        }

        @Override
        public String getIntegrity() {
            // Returns an empty string rather than null, and getTag below does the same.
            return "";
        }

        @Override
        public String getObjId() {
            // The int id becomes a string, so 123 gives "123" and an unset id gives "0".
            return id + "";
        }

        @Override
        public String getRecType() {
            // Every bean reports the same fixed recommendation type, "show".
            return "show";
        }

        public String getRequestId() {
            return request_id;
        }

        public String getRetrieveId() {
            return retrieve_id;
        }

        @Override
        public String getSceneType() {
            return scene_type;
        }

        public String getStrategyId() {
            return strategy_id;
        }

        @Override
        public String getTag() {
            return "";
        }

        public boolean isBirthday() {
            // Passes the raw birthday string to FZTimeUtils.isBirthday unchanged.
            return FZTimeUtils.isBirthday(birthday);
        }

        public boolean isCooperation() {
            // Any nonzero show_role counts as cooperation, so 1 and 2 both return true and only 0
            // returns false.
            return show_role != 0;
        }

        public boolean isVipCourse() {
            // Any show_vip of 1 or more counts as VIP, so 2 is VIP here. The Show class, by
            // contrast, requires exactly 1.
            return show_vip >= 1;
        }

        @Override
        public String toString() {
            // Lists ids, user and course names, times, counters and media paths. The tracking ids,
            // role, vip, birthday and follow fields are left out.
            return "FZHomeHot{" +
                    "id=" + id +
                    ", uid=" + uid +
                    ", ishow=" + ishow +
                    ", nickname='" + nickname + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", course_title='" + course_title + '\'' +
                    ", school_str='" + school_str + '\'' +
                    ", course_id=" + course_id +
                    ", album_id=" + album_id +
                    ", create_time='" + create_time + '\'' +
                    ", comments=" + comments +
                    ", supports=" + supports +
                    ", views=" + views +
                    ", video='" + video + '\'' +
                    ", pic='" + pic + '\'' +
                    '}';
        }
    }

}
