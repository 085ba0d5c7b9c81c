/*
 * Callbacks for a pull-down refresh and for loading the next page.
 */
package refactor.common.baseUi.RefreshView;

/**
 * @desc 刷新和加载更多回调
 */
public interface FZRefreshListener {
    void onRefresh();

    void onLoadMore();
}
