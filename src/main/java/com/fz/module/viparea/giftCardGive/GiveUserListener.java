/*
 * Callbacks a host implements to hear of selection changes and to set its select-all state.
 */
package com.fz.module.viparea.giftCardGive;

public interface GiveUserListener {
    void onSelectionChanged();
    void setAllSelected(boolean isAll);
}
