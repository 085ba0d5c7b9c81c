/*
 * Shared base for list and grid refresh views: it holds the SwipeRefreshLayout, the empty view,
 * the load-more footer and the loading, hasMore and hasData flags, and subclass scroll listeners
 * read those flags to decide when to ask for the next page. Each constructor calls the abstract
 * initView, which must create refreshLayout, emptyView and loadMoreView before any other method
 * runs. State changes reported by the data layer are posted to refreshLayout with a delay. They
 * run on the UI thread in the order their delays expire, not in the order they were called.
 */
package refactor.common.baseUi.RefreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZILoadMoreView;

/**
 * @desc 基列表
 */
public abstract class FZBaseSwipeRefreshView extends RelativeLayout implements FZIBaseSwipeRefreshView {
    /**
     * view组件
     */
    protected SwipeRefreshLayout refreshLayout;
    /**
     * Created and attached by initView; setEmptyView swaps it and detaches the old one first.
     */
    protected FZIEmptyView emptyView;
    /**
     * Footer at the end of the list; subclasses switch it between its loading and no-more states.
     */
    protected FZILoadMoreView loadMoreView;
    /**
     * listView和gridView的滚动监听，通过具体的gridView和listView设置
     */
    protected AbsListView.OnScrollListener scrollListener;
    /**
     * 刷新监听
     */
    protected FZRefreshListener refreshListener;
    /**
     * 正在刷新或者获取更多数据
     */
    protected boolean loading;
    /**
     * 是否有更多数据
     */
    protected boolean hasMore;
    /**
     * 是否为下拉刷新，加载更多时设置为false
     */
    protected boolean pullRefreshing;
    /**
     * 该view下的组件是否有内容，决定显示EmptyView还是这ListView
     */
    protected boolean hasData;

    public FZBaseSwipeRefreshView(Context context) {
        super(context);
        initView();
    }

    public FZBaseSwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FZBaseSwipeRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Runs from the superclass constructor, before subclass field initializers. A subclass field
     * that has an initializer is overwritten with that value after this returns, so fields set
     * here must have no initializer.
     */
    protected abstract void initView();

    @Override
    public void showLoading() {
        // After 800 ms this clears loading, stops the spinner, hides the list and switches the
        // empty view to its error state.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                refreshLayout.setRefreshing(false);
                refreshLayout.setVisibility(GONE);
                emptyView.showErrorView();
            }
        }, 800);
    }

    @Override
    public void hideLoading() {
        // Set at once, so scroll-triggered load more is blocked during the 100 ms wait.
        loading = true;
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If data is already shown, the list stays and the pull spinner runs; otherwise
                // the list is replaced by the empty view's loading state. hasData is only set true
                // by setLoadMoreEnabled, and nothing here sets it back.
                if (hasData) {
                    refreshLayout.setRefreshing(true);
                } else {
                    refreshLayout.setRefreshing(false);
                    refreshLayout.setVisibility(GONE);
                    emptyView.showLoadingView();
                }
            }
        }, 100);
    }

    @Override
    public void showEmpty() {
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                loading = false;
                refreshLayout.setRefreshing(false);
                refreshLayout.setVisibility(GONE);
                emptyView.showEmptyView();
            }
        }, 800);
    }

    @Override
    public FZIEmptyView getEmptyView() {
        return emptyView;
    }

    @Override
    public FZILoadMoreView getLoadMoreView() {
        return loadMoreView;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return refreshLayout;
    }

    @Override
    public void setLoadMoreEnable(final boolean enable) {
    }

    @Override
    public void setLoadMoreEnabled(final boolean enabled) {
        // Reports a loaded page: after 800 ms it marks data present, shows the list, stops the
        // spinner, clears loading and stores whether more pages exist.
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                hasData = true;
                refreshLayout.setVisibility(VISIBLE);
                refreshLayout.setRefreshing(false);
                loading = false;
                hasMore = enabled;
                emptyView.hide();
                loadMoreView.hide();
                // With no more pages, the subclass chooses between hiding the footer and showing
                // its no-more state.
                if (!enabled) {
                    updateLoadMoreState();
                }
            }
        }, 800);
    }

    public void setEmptyView(FZIEmptyView emptyView) {
        // The current empty view's view is removed before the new one attaches, so emptyView must
        // already exist.
        removeView(this.emptyView.getView());
        this.emptyView = emptyView;
        this.emptyView.attachTo(this);
    }

    public void setLoadMoreView(FZILoadMoreView loadMoreView) {
        // 由实现类完成自己特殊的业务
    }

    @Override
    public void setOnScrollListener(AbsListView.OnScrollListener scrollListener) {
        // Stored rather than set on the list, because subclasses own the list's only scroll
        // listener and forward events to this one.
        this.scrollListener = scrollListener;
    }

    @Override
    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    @Override
    public void setRefreshListener(FZRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void setRefreshing(boolean refresh) {
        refreshLayout.setRefreshing(refresh);
        // Marks loading whatever the argument, which blocks load more until a later callback
        // clears it.
        loading = true;
    }

    /**
     * Hides the footer or shows its no-more state, depending on the subclass's scroll position.
     */
    protected abstract void updateLoadMoreState();
}
