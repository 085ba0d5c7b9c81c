/*
 * List view contract that can redraw all rows after bulk check changes.
 */
package com.fz.module.viparea.giftCardGive.base;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface GiveUserContract$View<P extends GiveUserContract$Presenter> extends ListDataContract$View<P> {

    void notifyDataChanged();
}
