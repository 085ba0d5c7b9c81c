package com.fz.lib.ui.refreshview.base;

/**
 * Pull to refresh and reaching the end of a list.
 */
public interface RefreshListener {
    void onRefresh();

    void onLoadMore();
}
