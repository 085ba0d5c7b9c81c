package refactor.business.contest.data.javabean;

import refactor.common.base.FZBean;

/**
 * A contestant's dubbing in a contest, with its rank and counts.
 */
public class FZContestShow implements FZBean {
    public String pic;
    public String match_rank_num;
    public String match_score;
    public String match_rank_title;
    public int shares;
    public int score;
    public int supports;
    public String show_url;
    public String course_title;
}
