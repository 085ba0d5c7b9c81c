/*
 * Sign-in screen payload: day counts, share text and links, card and gift-bag fields, activity
 * state, times, weekly records and nested prize, album, course and medal objects. Flags arrive as
 * ints or "1"/"0" strings, and helper methods turn each into a boolean, so callers use haveBag,
 * isTodaySignInDone, getIsGetScore and the activity getters instead of raw values. ActivityBean
 * and WeekScoreRecordBean keep private fields behind accessors, while most other data sits in
 * public fields.
 */
package refactor.business.sign.main.data;

import java.io.Serializable;
import java.util.List;

import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.business.main.model.bean.FZImageInterface;
import refactor.business.main.model.bean.FZMedal;
import refactor.common.base.FZBean;
import refactor.common.utils.FZUtils;

public class SignInData implements FZBean {

    public int day;
    public int join_day;
    /**
     * The "0" defaults let a response missing these counts still hold a numeric string;
     * continue_day and bag_day are Strings while day, join_day and total_day are ints.
     */
    public String continue_day = "0";
    public String share_title;
    public String share_description;
    public String share_pic;
    public String share_url;
    public String card_pic;
    public String rule_url;
    public int card_num;
    public String bag_day = "0";
    public String bag_pic;
    public int total_day;
    public String activity_finish_date;
    public String bag_id = "0";//礼包ID，不为"0"时表示有礼包可开
    public String activity_url;

    /**
     * reg_time, open_bag_time and now_time are longs; their unit is not fixed by this class.
     */
    public long reg_time;
    public long open_bag_time;
    public String sign_rank;
    public long now_time;


    /**
     * -1 is neither 1 nor 0, so getIsActivityFinish and getIsActivityAward read false until a
     * value of 1 is set.
     */
    public int activity_finish = -1;//1表示当前活动已结束
    public int activity_award = -1;

    /**
     * Compared with 1 in isTodaySignInDone; 0 or any other int counts as not signed.
     */
    public int today_sign;


    /**
     * Private, unlike its neighbours, so it is read and written only through getWeek_score_record
     * and setWeek_score_record.
     */
    private List<WeekScoreRecordBean> week_score_record;
    private String today_get_score;//"1"表示已获得积分

    /**
     * Holds WeekRecord rows with create_time and continue_day Strings; separate from
     * week_score_record, which uses WeekScoreRecordBean.
     */
    public List<WeekRecord> week_record;
    public Prize prize;
    public SignAlbum sign_album;
    public FZHomeShowModuleWrapper.Course course;
    public FZMedal medal;


    public void setToday_get_score(String today_get_score) {
        this.today_get_score = today_get_score;
    }

    public void setWeek_score_record(List<WeekScoreRecordBean> week_score_record) {
        this.week_score_record = week_score_record;
    }

    public boolean getIsActivityAward() {
        return 1 == activity_award;
    }

    public boolean getIsActivityFinish() {
        return 1 == activity_finish;
    }


    public String getToday_get_score() {
        return today_get_score;
    }

    public List<WeekScoreRecordBean> getWeek_score_record() {
        return week_score_record;
    }

    /**
     * Only the string "1" can give true; null fails the equals check whatever the emptiness test
     * returns, and "0" or "true" give false.
     */
    public boolean getIsGetScore(){
        return !FZUtils.isEmpty(getToday_get_score()) && "1".equals(getToday_get_score());
    }




    public static class WeekRecord implements FZBean {
        public String create_time;
        public String continue_day;
    }

    /**
     * getPicUrl returns pic unchanged, exposing it through FZImageInterface.
     */
    public static class Prize implements FZBean, FZImageInterface {
        public String id;
        public String title;
        public String dec;
        public String type;
        public long start_time;
        public long end_time;
        public int day;
        public String uid;
        public String pic;
        public String prize_id;

        @Override
        public String getPicUrl() {
            return pic;
        }
    }

    /**
     * SignAlbum and WeekScoreRecordBean implement Serializable; all their fields are String or
     * int, which serialize without extra work.
     */
    public static class SignAlbum implements FZBean, Serializable {
        public String album_id;
        public String album_title;
        public String pic;
        public int subtitle_num;
        public int words;
        public String is_finish;
        public String share_cn;
        public String share_en;
        public String next_course_id;
    }

    public boolean isTodaySignInDone() {
        return today_sign == 1;
    }

    public String getBagId() {
        return bag_id;
    }

    public String getBagPic() {
        return bag_pic;
    }

    /**
     * Any bag_id other than exactly "0" counts as a bag, including null and "". Example: bag_id
     * "12" gives true, the default "0" gives false.
     */
    public boolean haveBag() {
        return !"0".equals(bag_id);
    }

    public String getCardPic() {
        return card_pic;
    }

    /**
     * Declared after the nested types but an ordinary instance field; null unless assigned.
     */
    private ActivityBean activity;

    public ActivityBean getActivity() {
        return activity;
    }

    public void setActivity(ActivityBean activity) {
        this.activity = activity;
    }

    /**
     * Activity details kept as Strings, including start_time, end_time and days, so callers must
     * parse them for arithmetic.
     */
    public static class ActivityBean implements FZBean{

        private String title;
        private String start_time;
        private String end_time;
        private String days;
        private String award_title;
        private String image;
        private String rule;
        private String type;
        private String rule_icon;
        private String is_show_image;

        public String getTitle() {
            return title;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getDays() {
            return days;
        }

        public String getAward_title() {
            return award_title;
        }

        public String getImage() {
            return image;
        }

        public String getRule() {
            return rule;
        }

        public String getType() {
            return type;
        }

        public String getRule_icon() {
            return rule_icon;
        }

        public String getIs_show_image() {
            return is_show_image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setDays(String days) {
            this.days = days;
        }

        public void setAward_title(String award_title) {
            this.award_title = award_title;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setRule_icon(String rule_icon) {
            this.rule_icon = rule_icon;
        }

        public void setIs_show_image(String is_show_image) {
            this.is_show_image = is_show_image;
        }

        /**
         * Same rule as getIsGetScore: only is_show_image equal to "1" can give true; null, "0" and
         * anything else give false.
         */
        public boolean getIsShowImage() {
            return !FZUtils.isEmpty(is_show_image) && "1".equals(is_show_image);
        }
    }

    /**
     * One day's score record; is_double, is_today and is_sign are ints with no boolean helper
     * here, so callers compare them to a value themselves.
     */
    public static class WeekScoreRecordBean implements FZBean, Serializable {

        private String date;
        private int week;
        private int score;
        private int time;
        private int is_double;
        private int is_today;
        private int is_sign;

        public String getDate() {
            return date;
        }

        public int getWeek() {
            return week;
        }

        public int getScore() {
            return score;
        }

        public int getTime() {
            return time;
        }

        public int getIs_double() {
            return is_double;
        }

        public int getIs_today() {
            return is_today;
        }

        public int getIs_sign() {
            return is_sign;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setWeek(int week) {
            this.week = week;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setIs_double(int is_double) {
            this.is_double = is_double;
        }

        public void setIs_today(int is_today) {
            this.is_today = is_today;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }
    }
}
