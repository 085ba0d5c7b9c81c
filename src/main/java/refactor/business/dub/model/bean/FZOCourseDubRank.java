/*
 * Holds one ranked dub entry of a course: the user's profile, the dub's media and counts, and
 * helpers that read the flags.
 */
package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;
import refactor.common.baseBean.FZBaseBirthday;

public class FZOCourseDubRank extends FZBaseBirthday implements FZBean {

    public String share_url;
    public String avatar;
    public String nickname;
    public int role;
    public String school;
    public String school_str;
    public String course_title;
    public String video;
    public String audio;
    public String album_id;
    public int views;
    public int supports;
    public String create_time;
    public String uid;
    public String info;
    public String area;
    public int id;
    public int comments;
    public int share_views;
    public String pic;
    public int show_role;
    public String course_id;
    public int need_sex;
    public int cooperates;
    public boolean isEmpty;
    private int is_svip;
    private int is_vip;

    public boolean isCooperation() {
        // Any non-zero show_role counts as cooperation.
        return show_role != 0;
    }

    public boolean isSvip() {
        // Only the value 1 counts here; 0, 2 or any other value reads as false, and isVip follows
        // the same rule.
        return is_svip == 1;
    }

    public boolean isVip() {
        return is_vip == 1;
    }

}
