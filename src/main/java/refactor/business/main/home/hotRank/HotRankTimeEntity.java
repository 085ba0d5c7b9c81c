package refactor.business.main.home.hotRank;

import refactor.common.base.FZBean;

/**
 * A week of the hot rank: year, week, its first and last day and the issue number.
 */
public class HotRankTimeEntity implements FZBean {

    public String year;
    public String week;
    public String start_time;
    public String end_time;
    public String number;
}
