/*
 * Refresh view contract that also exposes its ListView and can hide dividers.
 */
package refactor.common.baseUi.RefreshView;

import android.widget.ListView;

/**
 * @desc 下拉刷新上拉加载view
 */
public interface FZIRefreshListView extends FZIBaseSwipeRefreshView {

    ListView getListView();

    void hideDivider();
}
