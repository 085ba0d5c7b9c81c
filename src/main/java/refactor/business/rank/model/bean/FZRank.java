/*
 * Response model for one rank page: the ranked entries plus a top_info summary shown above them.
 * Fields keep the server's snake_case names, and some ints act as flags read through helper
 * methods.
 */
package refactor.business.rank.model.bean;

import java.util.List;

import refactor.common.base.FZBean;

public class FZRank implements FZBean {
    public List<RankInfo> lists;
    public TopInfo top_info;

    public static class RankInfo implements FZBean {
        public int id;
        public int role;
        public String avatar;
        public String nickname;
        public int school;
        public String avatar_frame;
        public String school_str;
        /**
         * 视频id
         */
        public int show_id;
        /**
         * 播放量
         */
        public int views;
        /**
         * 需要的性别
         */
        public int need_sex;
        /**
         * 用户 id
         */
        public int uid;
        public int area;
        public int is_crown;
        public int supports;
        public int shows;
        /**
         * 课程id
         */
        public int course_id;
        public int show_role;

        /**
         * Any nonzero show_role counts as cooperation, not only 1.
         */
        public boolean isCooperation(){
            return show_role != 0;
        }
        /**
         * 课程
         */
        public String course_title;
        public int rank;
        public String create_time;
        public int day;
        /**
         * 是否为当前用户支持过的视频
         */
        public int is_support;
        /**
         * 对应合辑id
         */
        public int album_id;
        /**
         * 是否vip
         */
        public int is_vip;
        public int score;

        /**
         * 学校id
         */
        public int school_id;

        /**
         * 学校名称
         */
        public String school_name;
        public int is_svip;
        /**
         * Only the value 1 counts; 0 and any other value give false.
         */
        public boolean isSvip() {
            return is_svip == 1;
        }
    }

    /**
     * Header summary for the page; FZRankListPresenter reads it only from a first-page response.
     */
    public static class TopInfo implements FZBean {
        public String tips;
        public int ranking;
        public int ranking_value;
        public int show_id;
        public int is_vip;
    }
}
