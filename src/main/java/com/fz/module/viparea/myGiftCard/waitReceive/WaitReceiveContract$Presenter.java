package com.fz.module.viparea.myGiftCard.waitReceive;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface WaitReceiveContract$Presenter extends ListDataContract$Presenter<WaitReceiveCard> {

    /**
     * Expects a card held in the presenter's current list.
     */
    void receive(WaitReceiveCard card);
}
