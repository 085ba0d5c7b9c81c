package com.fz.module.viparea.myGiftCard.waitGive;

import com.fz.lib.base.mvp.ListDataContract$Presenter;
import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * Keeps the list view contract, with the presenter typed to match WaitGiveFragment's first type
 * argument.
 */
public interface WaitGiveContract$View extends ListDataContract$View<ListDataContract$Presenter<WaitGiveCard>> {

}
