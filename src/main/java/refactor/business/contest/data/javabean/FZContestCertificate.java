/*
 * Bean of certificate fields; the IFZContestCertificateInfo getters read a few of them, and only
 * the group name involves a rule.
 */
package refactor.business.contest.data.javabean;

import refactor.business.contest.data.javaimpl.IFZContestCertificateInfo;
import refactor.common.base.FZBean;

public class FZContestCertificate implements FZBean, IFZContestCertificateInfo {

    public String mobile;
    public int age;
    public String avatar;
    public String nickname;
    public int sex;
    public String user_number;
    public String dv_type;
    public String dav;
    public String name;
    public int is_group;
    public String group_title;
    public int match_rank;
    public int uid;
    public String certificate_sign;
    public String dif_level;
    public String match_title;
    public String match_description;
    public String match_id;

    @Override
    public String getContestTitle() {
        // The title comes from name, not from match_title.
        return name;
    }

    @Override
    public String getGroupName() {
        // The group title is returned only when is_group is exactly 1; any other value, such as 0
        // or 2, yields null even if group_title is set.
        return is_group == 1 ? group_title : null;
    }

    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public int getRank() {
        return match_rank;
    }

    @Override
    public String getSign() {
        return certificate_sign;
    }
}
