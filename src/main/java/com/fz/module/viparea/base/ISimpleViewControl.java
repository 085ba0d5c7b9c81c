/*
 * Callbacks a single-value presenter uses to show the loaded value, an empty state or an error
 * message.
 */
package com.fz.module.viparea.base;

import android.content.Context;

public interface ISimpleViewControl<D> {
    void showData(D d);

    void showEmpty();

    Context getContext();

    void showError(String s);
}
