package com.fz.module.viparea.myGiftCard.waitGive;

import com.fz.lib.base.mvp.ListDataContract$View;

/**
 * Keeps the list view contract, with items typed Object to match WaitGiveFragment's first type
 * argument.
 */
public interface WaitGiveContract$View extends ListDataContract$View<Object> {

}
