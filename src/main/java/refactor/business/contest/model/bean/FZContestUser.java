/*
 * Exposes a contest participant through FZIUser; the getters return the private fields unchanged.
 */
package refactor.business.contest.model.bean;

import refactor.common.base.FZIUser;

public class FZContestUser implements FZIUser {
    private String avatar;
    private String uid;
    private String nickname;
    private int is_vip;

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getNickName() {
        return nickname;
    }

    @Override
    public String getUid() {
        return uid;
    }

    @Override
    public boolean isVip() {
        // Any is_vip of 1 or more counts as VIP; 0 and negative values do not.
        return is_vip >= 1;
    }
}
