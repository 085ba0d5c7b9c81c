/*
 * Contract for a paged list presenter: refresh restarts the list, loadMore appends while hasMore
 * holds, and getDataList holds the loaded items.
 */
package com.fz.module.viparea.base;

import android.content.Context;

import com.fz.lib.base.mvp.IBasePresenter;

import java.util.List;

public interface ISimpleListPresenter<D> extends IBasePresenter {
    boolean hasMore();

    void refresh();


    List<D> getDataList();

    void loadMore();

    Context getContext();
}
