/*
 * Maps a LoadingState onto a BaseRefreshView. Null and LOADING show the loader, ERROR and EMPTY
 * show their own views, and NO_MORE and HAVE_MORE call showList with false and true respectively.
 */
package com.fz.module.dub.common.bindingAdapter;

import com.fz.lib.ui.refreshview.base.BaseRefreshView;
import com.fz.module.dub.common.bean.LoadingState;

public class LoadingStateBindingAdapter {

    public static void setLoadingState(BaseRefreshView refreshView, LoadingState state) {
        if (state == null) {
            refreshView.showLoading();
            return;
        }
        switch (state) {
            case LOADING:
                refreshView.showLoading();
                break;
            case ERROR:
                refreshView.showError();
                break;
            case EMPTY:
                refreshView.showEmpty();
                break;
            case NO_MORE:
                refreshView.showList(false);
                break;
            case HAVE_MORE:
                refreshView.showList(true);
                // SHOW_CONTENT matches no case, so no call is made for it.
                break;
        }
    }
}
