/*
 * Joined-user bean whose VIP helpers read the integer flags.
 */
package refactor.business.contest.data.javabean;

import refactor.common.base.FZBean;

public class FZContestJoinedUsers implements FZBean {

    public int uid;
    public String avatar;
    public String nickname;
    public String user_number;
    public String dv_type;
    public String dav;
    public int is_vip;
    public int is_svip;
    public int is_talent;

    public boolean isSVip() {
        return is_svip == 1;
    }

    /**
     * Checks only the plain VIP flag, so an SVIP-only user returns false here.
     */
    public boolean isGeneralVip() {
        return is_vip == 1;
    }

    public boolean isVip () {
        // True when either flag equals 1, so SVIP users also count.
        return is_vip == 1 || is_svip == 1;
    }
}
