package refactor.business.dub.cooperation.history;

import refactor.business.FZHeadIconHelper;
import refactor.common.base.FZBean;

/**
 * One row of a course's cooperation-dub history: the partner who dubbed, when, and how many
 * praises the work got.
 */
public class HistoryCooperation implements FZBean, FZHeadIconHelper.IGetType {
    public String uid;
    public String nickname;
    public String avatar;
    public String create_time;
    public int supports;
    public int is_vip;
    public int is_svip;
    public int is_talent;
    public int dv_type;
    public String dav;

    public boolean isGeneralVip() {
        return is_vip == 1;
    }

    public boolean isSVip() {
        return is_svip == 1;
    }

    @Override
    public int getIconType() {
        if (dv_type == 2)
            return 5;
        else if (FZHeadIconHelper.hasText(dav))
            return 4;
        else
            return is_talent;
    }
}
