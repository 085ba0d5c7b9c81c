/*
 * Selection actions that a host screen routes to the currently shown page.
 */
package com.fz.module.viparea.giftCardGive.base;

public interface GiveUserContract$HostPresenter {

    void syncSelection();

    void toggleAll();
}
