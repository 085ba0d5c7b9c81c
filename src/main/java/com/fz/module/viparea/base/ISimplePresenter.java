/*
 * Contract for a presenter that loads one value with loadData and keeps it for getData.
 */
package com.fz.module.viparea.base;

import android.content.Context;

import com.fz.lib.base.mvp.IBasePresenter;

public interface ISimplePresenter<D> extends IBasePresenter{
    void loadData();

    D getData();
    Context getContext();
}
