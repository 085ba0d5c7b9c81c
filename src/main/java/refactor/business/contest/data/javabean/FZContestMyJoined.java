/*
 * Holds one contest the current user has joined and turns its start and end times into a status
 * line. timeString treats begin_time and end_time as epoch seconds. It picks the waiting text
 * before the start, the in-progress text before the end, and the ended text otherwise.
 */
package refactor.business.contest.data.javabean;

import com.fz.peiyin.R;

import refactor.FZApplicationCompat;
import refactor.common.base.FZBean;
import refactor.common.utils.FZTimeUtils;

/**
 * 描述：我参与的活动
 */

public class FZContestMyJoined implements FZBean {

    public long begin_time;
    public long create_time;
    public long end_time;
    public String group_id;
    public String html_url;
    public String match_id;
    public int match_type;
    public String pic_url;
    public String title;

    public String timeString() {
        long now = System.currentTimeMillis() / 1000;
        if (begin_time > now) {
            // The three parts returned for the gap between now and the start fill the three slots
            // of the waiting format string, in order.
            int[] interval = FZTimeUtils.getTimeDifferenceParts(now, begin_time);
            return String.format(FZApplicationCompat.getContext().getString(R.string.contest_waiting),
                    interval[0], interval[1], interval[2]);
        }
        if (end_time > now) {
            int[] interval = FZTimeUtils.getTimeDifferenceParts(now, end_time);
            return String.format(FZApplicationCompat.getContext().getString(R.string.contest_starting),
                    interval[0], interval[1], interval[2]);
        }
        return FZApplicationCompat.getContext().getString(R.string.contest_end);
    }

    public int uid;
}
