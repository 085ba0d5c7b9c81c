/*
 * Holds a parsed sign-in summary: day counters, today's sign-in flag, share text, timing values, a
 * reward box of medals and cards, the current prize and medal, and timestamps for last week and
 * this week.
 */
package refactor.business.main.model.bean;

import java.util.List;

import refactor.business.main.home.model.bean.FZHomeShowModuleWrapper;
import refactor.common.base.FZBean;

public class FZSignInData implements FZBean{

    public FZHomeShowModuleWrapper.Course course;
    public int total_day;
    public int day;
    public int join_day;
    public int today_sign;
    public String share_title;
    public String share_url;
    public String share_pic;
    public String share_description;
    public String sign_rank;
    public long now_time;
    public long reg_time;
    public int card_num;
    public long open_bag_time;
    public Box box;
    public Prize prize;
    public FZMedal medal;
    public WeekRecord week_record;

    public static class Box implements FZBean{
        public List<FZMedal> medal_list;
        public List<Prize> card_list;
    }

    public static class Time implements  FZBean{
        public long time;
    }

    public static class WeekRecord implements  FZBean{
        public List<Time> last_week;
        public List<Time> this_week;
    }

    /**
     * Serves both as the current prize and as each card in Box.card_list. getPicUrl exposes pic to
     * FZImageInterface users.
     */
    public static class Prize implements FZBean, FZImageInterface{

        public String uid;
        public String id;
        public String title;
        public String dec;
        public String type;
        public String pic;
        public long start_time;
        public long end_time;
        public int day;
        public String prize_id;

        @Override
        public String getPicUrl() {
            return pic;
        }
    }

    /**
     * 当天是否签到
     */
    public boolean isTodaySignInDone() {
        // Only 1 counts as signed; the default 0 and any other value mean not signed.
        return today_sign == 1;
    }
}
