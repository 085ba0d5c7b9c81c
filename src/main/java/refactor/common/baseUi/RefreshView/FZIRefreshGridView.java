/*
 * Refresh view contract that also exposes its header-and-footer grid.
 */
package refactor.common.baseUi.RefreshView;

import refactor.common.baseUi.widget.FZGridViewWithHeadFoot;

/**
 * @desc 下拉刷新上拉加载view
 */
public interface FZIRefreshGridView extends FZIBaseSwipeRefreshView {

    FZGridViewWithHeadFoot getGridView();
}
