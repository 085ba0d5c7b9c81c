/*
 * Contract shared by the list and grid refresh views. It gives access to their empty view,
 * load-more footer and SwipeRefreshLayout, plus setters for the refresh, loading and scroll
 * callbacks.
 */
package refactor.common.baseUi.RefreshView;

import android.widget.AbsListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZIListDataView;
import refactor.common.baseUi.FZILoadMoreView;

/**
 * @desc 下拉刷新上拉加载公用view
 */
public interface FZIBaseSwipeRefreshView extends FZIListDataView {
    FZIEmptyView getEmptyView();

    FZILoadMoreView getLoadMoreView();

    SwipeRefreshLayout getSwipeRefreshLayout();

    /**
     * Receives the scroll events that the view's own scroll listener forwards.
     */
    void setOnScrollListener(AbsListView.OnScrollListener scrollListener);

    /**
     * 设置是否可以下拉刷新，默认true，不可以设置false
     */
    void setRefreshEnable(boolean enable);

    void setRefreshListener(FZRefreshListener refreshListener);

    void setRefreshing(boolean refresh);

    /**
     * 设置是否可以加载更多
     */
    void setLoadMoreEnable(boolean enable);
}
