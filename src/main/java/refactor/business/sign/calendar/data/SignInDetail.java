/*
 * Data holder for a sign-in calendar response: server time, day totals, three lists of WeekRecord,
 * a list of MonthRecord grouped by an int date, and the medals. Only MedalBean adds logic, turning
 * its is_get string into a boolean.
 */
package refactor.business.sign.calendar.data;

import java.util.List;

import refactor.common.base.FZBean;

public class SignInDetail implements FZBean {
    public long now_time;
    public String activity_finish_date;
    public String total_day;
    public String today_continue_day;
    public int continuite_day;
    public List<WeekRecord> now_mon;
    public List<WeekRecord> second_mon;
    public List<WeekRecord> start_mon;
    public List<MonthRecord> date_list;
    public List<MedalBean> medal;

    public static class MedalBean implements FZBean {
        public String share_url;
        public String id;
        public String pic;
        public String title;
        public String black_pic;
        public String is_get;
        /**
         * Defaults to "0" so a bean built without this value still holds a numeric string.
         */
        public String day = "0";

        /**
         * True only when is_get is exactly "1"; null, "0" or any other text gives false.
         */
        public boolean isGet() {
            return "1".equals(is_get);
        }
    }

    public static class WeekRecord implements FZBean {
        public String day;
        public String time;
    }

    public static class MonthRecord implements FZBean {
        public int date;
        public List<WeekRecord> list;
    }

    public long getNowTime() {
        return now_time;
    }
}
