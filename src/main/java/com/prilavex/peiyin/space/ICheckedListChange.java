/*
 * Single-method callback that passes a listener an int count of checked items.
 */
package com.prilavex.peiyin.space;

public interface ICheckedListChange {
    void onItemChecked(int count);
}
