/*
 * View for the VIP privilege screen. showPrivileges renders what the presenter holds.
 */
package refactor.business.me.contract;

import refactor.common.base.FZIBaseView;

public interface FZVipPrivilegeContract$View extends FZIBaseView<FZVipPrivilegeContract$Presenter> {

    /**
     * 展示vip特权
     */
    void showPrivileges();
}
