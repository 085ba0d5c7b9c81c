/*
 * Contest detail bean with status helpers. Editability and the review label both read the numeric
 * status, group mode reads is_group, and the finish state compares the application's running time
 * with end_time.
 */
package refactor.business.contest.data.javabean;

import com.prilavex.peiyin.IShowDubbingApplication;

import java.util.ArrayList;

import refactor.common.base.FZBean;

public class FZContestDetail implements FZBean{

    public String prize;
    public String rank_rule;
    public int uid;
    public String code;
    public String title;
    public String description;
    public String pic;
    public String pic_url;
    public int rank_type;

    public long begin_time;
    public long end_time;
    public long create_time;
    public long update_time;
    public int status;
    public int join_nums;
    public int show_nums;
    public String course_ids;
    public int is_group;
    public String id;
    public String html_url;
    public ArrayList<FZContestGroup> groups;
    public int certificate_rank;
    public String reject_reason;


    /**
     * Editable for status -1 and 0; status 1, or any other value, is not.
     */
    public boolean isEditable() {
        return status == -1 || status == 0;
    }

    /**
     * Only 0 and 1 have their own labels; -1 and every other value fall through to the rejected
     * label.
     */
    public String getStatus() {
        if (status == 0) {
            return "审核中";
        }
        if (status == 1) {
            return "审核通过";
        }
        return "审核未通过";
    }

    public boolean isGroup() {
        return is_group == 1;
    }

    public boolean isFinish() {
        // getRunningTime and end_time must use the same unit for this comparison; equal values do
        // not count as finished.
        return IShowDubbingApplication.getInstance().getRunningTime() > end_time;
    }
}
