/*
 * Data for one item in the praise list that getPraiseList loads; the TYPE_SHOW and TYPE_MINI_VIDEO
 * constants give names to the type values 1 and 2.
 */
package refactor.business.me.collection.model.bean;

import refactor.common.base.FZBean;

public class FZPraiseBean implements FZBean {
    public static final int TYPE_SHOW = 1;
    public static final int TYPE_MINI_VIDEO = 2;

    public long create_time;
    public String supports;
    public String comments;
    public String pic;
    public int type;
    public String id;
    public String title;
    public String course_id;
    public String dubbing_type;
}
