package refactor.business.main.home.hotRank;

import refactor.common.base.FZBean;

/**
 * A course of the hot rank as the server sends it.
 */
public class HotRankCourseEntity implements FZBean {

    public String course_id;
    public String title;
    public String sub_title;
    public String pic;
    public int views;
    public int shows;
    public String create_time;
}
