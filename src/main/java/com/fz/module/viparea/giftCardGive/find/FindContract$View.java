/*
 * View contract for the search tab, adding an empty-state display to the base view.
 */
package com.fz.module.viparea.giftCardGive.find;

import com.fz.module.viparea.giftCardGive.base.GiveUserContract$View;

public interface FindContract$View extends GiveUserContract$View<FindContract$Presenter> {
    void showEmpty();
}
