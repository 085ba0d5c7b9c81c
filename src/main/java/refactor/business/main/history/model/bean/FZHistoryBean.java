/*
 * Browsing-history entry read from the history list response; the list screen sets isSelectDel on
 * entries the presenter should delete selectively.
 */
package refactor.business.main.history.model.bean;

import refactor.common.base.FZBean;

/**
 *Desc:浏览历史
 */
public class FZHistoryBean implements FZBean {
    public String course_show_id;
    public String audioId;
    public String title;
    public String sub_title;
    public int progress;
    public String type;
    public String pic;
    public String dubbing_type;
    public boolean isSelectDel;
}
