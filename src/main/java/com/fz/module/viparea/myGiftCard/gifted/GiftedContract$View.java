/*
 * Callbacks the given-cards presenter uses to update its list screen: single-row removal and
 * change notices, a progress dialog, a success dialog and short toast messages.
 */
package com.fz.module.viparea.myGiftCard.gifted;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface GiftedContract$View extends ListDataContract$View<GiftedContract$Presenter> {
    void onItemRemoved(int position);

    void hideProgress();

    void showNotifySuccess();

    void onItemChanged(int position);

    void showProgress();

    void showToast(String msg);
}
