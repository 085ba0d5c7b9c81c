/*
 * Presenter contract for the search tab: the base give-user presenter plus keyword search.
 */
package com.fz.module.viparea.giftCardGive.find;

import com.fz.module.viparea.giftCardGive.base.GiveUserContract$Presenter;

public interface FindContract$Presenter extends GiveUserContract$Presenter {
    void search(String keyword);
}
