/*
 * Bean of an existing contest loaded for editing, carrying the form fields plus the courses and
 * groups as object lists.
 */
package refactor.business.contest.data.javabean;

import java.util.ArrayList;

import refactor.common.base.FZBean;

public class FZContestEditInfo implements FZBean {

    public int uid;
    public int status;
    public int rank_type;
    /**
     * Starts at 0, the single-works value in FZContestCreateInfo, instead of that class's -1 unset
     * marker.
     */
    public int multiple_works = 0;
    public int certificate_rank;
    public int join_nums;
    public int show_nums;
    public int is_group;
    public long begin_time;
    public long end_time;
    public long create_time;
    public long update_time;
    public String certificate_sign;
    public String prize_json;
    public String reject_reason;

    public String id;
    public String code;
    public String title;
    public String description;
    public String pic;
    public String pic_url;
    public String rank_rule;

    public String course_ids;

    public ArrayList<FZContestCourse> courses;
    public ArrayList<FZContestGroup> groups;

    public boolean isGroup() {
        // Only is_group equal to 1 counts as grouped.
        return is_group == 1;
    }
}
