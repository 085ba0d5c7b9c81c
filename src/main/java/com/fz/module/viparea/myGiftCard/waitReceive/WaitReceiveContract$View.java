package com.fz.module.viparea.myGiftCard.waitReceive;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface WaitReceiveContract$View extends ListDataContract$View<WaitReceiveContract$Presenter> {
    /**
     * Position is the card's index in the presenter's list, taken before removal.
     */
    void onItemRemoved(int position);

    void showProgress();

    void hideProgress();

    void showToast(String msg);
}
