package com.fz.lib.ui.refreshview;

/**
 * A list that shows loading, its items (with or without more to load), an empty page or an error.
 */
public interface IListView {
    void showLoading();

    void showList(boolean hasMore);

    void showEmpty();

    void showError();
}
