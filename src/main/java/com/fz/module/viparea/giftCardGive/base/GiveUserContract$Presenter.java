/*
 * Per-list presenter contract: list loading from the base contract, plus checking or unchecking
 * one user and the host-level selection actions.
 */
package com.fz.module.viparea.giftCardGive.base;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.module.viparea.giftCardGive.GiveUserVH;

public interface GiveUserContract$Presenter extends ListDataContract$Presenter<GiveUserVH.GiveUser>, GiveUserContract$HostPresenter {

    void selectUser(GiveUserVH.GiveUser user);

    void deselectUser(GiveUserVH.GiveUser user);
}
