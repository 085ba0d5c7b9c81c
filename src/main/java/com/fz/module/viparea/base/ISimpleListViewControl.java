/*
 * Callbacks a list presenter uses to switch its view between the empty, list and error states.
 */
package com.fz.module.viparea.base;

import android.content.Context;

public interface ISimpleListViewControl {
    void showEmpty();

    void showList();

    Context getContext();

    void showError(String s);
}
