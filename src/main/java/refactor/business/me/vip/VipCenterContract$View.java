/*
 * Gives the presenter loading, failed and content states, plus the package request's value.
 */
package refactor.business.me.vip;

import refactor.common.base.FZIBaseView;

public interface VipCenterContract$View extends FZIBaseView<VipCenterContract$Presenter> {
    void showLoadFailed();

    void showLoading();

    void showContent();

    int getScreenWidth();
}
