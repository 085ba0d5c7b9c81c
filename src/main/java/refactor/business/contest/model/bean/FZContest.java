/*
 * Holds one contest as sent by the server and works out its display state from the clock.
 * statusString and timeString both parse begin_time and end_time as epoch seconds and compare them
 * with the current second. Each picks one of the three status constants, stores it in status and
 * returns text from a string resource. timeString also puts three countdown values from
 * FZTimeUtils into its format. Until either method runs, status keeps its default WAITING_STATUS.
 */
package refactor.business.contest.model.bean;

import com.fz.peiyin.R;

import java.io.Serializable;

import refactor.FZApplicationCompat;
import refactor.common.base.FZBean;
import refactor.common.utils.FZTimeUtils;

public class FZContest implements FZBean, Serializable {
    /**
     * Status values in time order: before the start, running, and ended.
     */
    public static final int WAITING_STATUS = 0;
    public static final int STARTING_STATUS = 1;
    public static final int END_STATUS = 2;
    public String begin_time;  //开始时间
    public String end_time;  //结束时间
    public String avatar;  //创建者的头像
    public String title;  //标题
    public String pic;  //图片
    public int id;
    public int show_nums; // 共有多少人万人已观赛
    public int join_nums; // 共有多少人参赛
    public int uid; // 创建用户
    public int is_join; //是否参赛
    public String url;
    public int status = WAITING_STATUS;

    public String statusString() {

        int status;
        String msg;
        // Both times must be decimal integer strings; null or any other text makes Long.valueOf
        // throw NumberFormatException.
        long mStartTime =  Long.valueOf(begin_time);
        long mEndTime = Long.valueOf(end_time);
        long curTime = System.currentTimeMillis() / 1000;
        // The comparisons are strict. With begin 1000, end 2000 and now 1000 the contest counts as
        // started, and with now 2000 it counts as ended.
        if (mStartTime > curTime) {//开始等待
            status = WAITING_STATUS;
            msg = FZApplicationCompat.getContext().getString(R.string.contest_waiting_value);
        } else if (mEndTime > curTime) {//竞赛开始中
            status = STARTING_STATUS;
            msg = FZApplicationCompat.getContext().getString(R.string.contest_starting_value);
        } else {//竞赛结束
            status = END_STATUS;
            msg = FZApplicationCompat.getContext().getString(R.string.contest_end);
        }
        this.status = status;
        return msg;
    }

    public String timeString() {
        int status;
        String msg;
        long mStartTime =  Long.valueOf(begin_time);
        long mEndTime = Long.valueOf(end_time);
        long curTime = System.currentTimeMillis() / 1000;
        if (mStartTime > curTime) {//开始等待
            // While waiting, the countdown runs to the start; in the next branch it runs to the
            // end instead.
            int[] timeArray = FZTimeUtils.getTimeDifferenceParts(curTime, mStartTime);
            status = WAITING_STATUS;
            msg = String.format(FZApplicationCompat.getContext().getString(R.string.contest_waiting),
                    timeArray[0], timeArray[1], timeArray[2]);
        } else if (mEndTime > curTime) {//竞赛开始中
            int[] timeArray = FZTimeUtils.getTimeDifferenceParts(curTime, mEndTime);
            status = STARTING_STATUS;
            msg = String.format(FZApplicationCompat.getContext().getString(R.string.contest_starting),
                    timeArray[0], timeArray[1], timeArray[2]);
        } else {//竞赛结束
            status = END_STATUS;
            msg = FZApplicationCompat.getContext().getString(R.string.contest_end);
        }
        this.status = status;
        return msg;
    }


}
