/*
 * Callbacks from the VIP center list's holders to whatever hosts them, for the more, refresh,
 * open-VIP and manage taps.
 */
package refactor.business.me.vip;

import refactor.business.main.model.bean.FZHomeWrapper;

public interface VipCenterListener {

    void onMoreClick(FZHomeWrapper course);

    void onRefreshClick(VipCenterCourseWrapper wrapper);

    void onOpenVipClick();

    void onManageClick(VipCenterHead vipCenterHead);
}
