package com.fz.lib.ui.refreshview;

import com.fz.lib.ui.refreshview.base.BaseRefreshView;

/**
 * Data binding of a refresh view to a LoadingState (null counts as LOADING).
 */
public class RefreshBindingAdapter {

    public static void setLoadingState(BaseRefreshView view, LoadingState state) {
        if (state == null) {
            view.showLoading();
            return;
        }
        switch (state) {
            case LOADING:
                view.showLoading();
                break;
            case RELOADING:
                view.setRefreshing(true);
                break;
            case EMPTY:
                view.showEmpty();
                break;
            case ERROR:
                view.showError();
                break;
            case NO_MORE:
                view.setHasMore(false);
                break;
            case HAVE_MORE:
                view.setHasMore(true);
                break;
            case SHOW_CONTENT:
                view.showList(false);
                break;
            default:
                break;
        }
    }
}
