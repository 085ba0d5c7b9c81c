/*
 * Holds one contest participant's profile and membership flags. Small helpers turn the numeric
 * codes into a gender label and VIP checks.
 */
package refactor.business.contest.data.javabean;

import refactor.common.base.FZBean;

public class FZContestUser implements FZBean {

    public String avatar;
    public int age;
    public String create_time;
    public String dav;
    public String dif_level;
    public String dv_type;
    public String group_id;
    public int id;
    public int is_modelvip;
    public int is_svip;
    public int is_vip;
    public int libu_vip;
    public long libu_vip_endtime;
    public String match_id;
    public String mobile;
    public String modelvip_endtime;
    public String name;
    public String nickname;
    public int sex;
    public int uid;
    public String user_number;
    public String vip_endtime;

    public String getSex() {
        // Only 0 maps to 男; every other value, including 2 or -1, maps to 女.
        if (sex == 0) {
            return "男";
        } else {
            return "女";
        }
    }

    public boolean isGeneralVip() {
        return is_vip == 1;
    }

    public boolean isSVip() {
        return is_svip == 1;
    }

    /**
     * True if either flag equals 1, whereas isGeneralVip checks is_vip alone. For example,
     * is_vip=0 with is_svip=1 makes this true but isGeneralVip false.
     */
    public boolean isVip() {
        return is_vip == 1 || is_svip == 1;
    }
}
