/*
 * Maps a LoadingState onto a refresh view: LOADING, EMPTY and ERROR switch the panel shown, while
 * NO_MORE and HAVE_MORE set whether more items can load.
 */
package refactor.common;

import com.fz.lib.ui.refreshview.base.BaseRefreshView;

/**
 * 上拉下拉组件统一数据绑定处理
 */

public class LoadingStateBindingAdapter {

    public static void setLoadingState(BaseRefreshView view, LoadingState loadingState) {
        // A null state is treated as loading; states with no case below leave the view unchanged.
        if (loadingState == null) {
            view.showLoading();
            return;
        }

        switch (loadingState) {
            case LOADING:
                view.showLoading();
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
        }
    }
}
