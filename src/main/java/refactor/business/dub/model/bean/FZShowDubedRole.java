package refactor.business.dub.model.bean;

import refactor.common.base.FZBean;

/**
 * A show of another user who dubbed the same course (role).
 */
public class FZShowDubedRole implements FZBean {

    public String id;
    public String uid;
    public String avatar;
    public String nickname;
    public long create_time;
    public int supports;
    public int is_vip;
    public int is_svip;

    public boolean isVip() {
        return is_vip == 1;
    }

    public boolean isSVip() {
        return is_svip == 1;
    }
}
