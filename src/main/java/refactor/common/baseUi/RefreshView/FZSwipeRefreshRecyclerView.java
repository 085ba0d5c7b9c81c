/*
 * A list that refreshes when pulled down and loads more items when pulled up, built from a
 * SwipeRefreshLayout and RecyclerView inflated from one layout, a footer holder and an empty view
 * attached to this layout. A pull-down reaches the FZRefreshListener through onRefresh. A touch
 * listener records whether the last gesture moved upward, and a scroll listener calls onLoadMore
 * when the list comes to rest on its last position. The loading and hasMore flags are shared
 * between these paths: starting a request sets loading, and setLoadMoreEnabled, showEmpty or
 * setRefreshing(false) clear it. Call setMoreViewHolder and setLoadMoreEnable before setAdapter,
 * and call setAdapter and setLayoutManager before the list can scroll.
 */
package refactor.common.baseUi.RefreshView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.peiyin.R;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZIListDataView;
import refactor.common.baseUi.FZMoreViewHolder;
import refactor.common.baseUi.FZMoreViewVerticalVH;

/**
 * 下拉刷新，上拉加载更多的recyclerview
 * <p>
 * 调用方式：
 * <pre>
 *      FZSwipeRefreshRecyclerView view;
 *      // 设置适配器
 *      view.setAdapter(someAdapter);
 *      // 设置刷新监听器
 *      view.setRefreshListener(someRefreshListener);
 * </pre>
 */

public class FZSwipeRefreshRecyclerView extends RelativeLayout implements FZIListDataView, SwipeRefreshLayout.OnRefreshListener {
    // 刷新组件
    private SwipeRefreshLayout swipeRefreshLayout;
    // 列表控件
    private RecyclerView recyclerView;
    // 加载更多视图
    private FZMoreViewHolder moreViewHolder;
    // 空视图
    private FZIEmptyView emptyView;
    // 适配器
    private CommonRecyclerAdapter adapter;
    // 刷新加载监听器
    private FZRefreshListener refreshListener;
    // 加载中
    private boolean loading;
    // 是否还有更多
    private boolean hasMore;
    // 是否在上拉
    private boolean pullingUp;
    // 是否启用加载更多功能
    private boolean loadMoreEnabled = true;
    // 记录触摸屏幕时候的y坐标
    private float touchStartY;
    /**
     * Set to false when a load-more starts, but nothing in this class reads it.
     */
    private boolean loadMoreTriggered;

    public FZSwipeRefreshRecyclerView(Context context) {
        super(context);
        initView();
    }

    public FZSwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FZSwipeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view itself and routes swipe gestures to onRefresh. It creates
     * the default footer holder and an empty view, and attaches the empty view as a child of this
     * layout so it can replace the list when shown.
     */
    private void initView() {
        View root = inflate(getContext(), R.layout.fz_view_swipe_refresh_recycler, this);
        swipeRefreshLayout = root.findViewById(R.id.layout_swipe_refresh);
        swipeRefreshLayout.setOnRefreshListener(this);
        recyclerView = root.findViewById(R.id.recycler_view);
        moreViewHolder = new FZMoreViewVerticalVH();
        emptyView = new FZEmptyView(getContext());
        emptyView.attachTo(this);
    }

    /**
     * Shows the "no more" footer only when the list is scrolled past its first item. An empty list
     * gives a first position of -1 and an unscrolled list gives 0, so both hide the footer.
     */
    private void updateMoreView() {
        if (getFirstPosition() > 0) {
            moreViewHolder.showNoMore();
        } else {
            moreViewHolder.hide();
        }
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so grids take the first branch. A staggered
     * grid reports one position per span, and the smallest is kept; for example, spans [4, 2, 3]
     * give 2. Any other manager gives 0.
     */
    private int getFirstPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int firstVisiblePosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int lastPositions[] = new int[linearLayoutManager.getSpanCount()];
            linearLayoutManager.findFirstVisibleItemPositions(lastPositions);
            firstVisiblePosition = lastPositions[0];
            for (int value : lastPositions) {
                if (firstVisiblePosition > value) {
                    firstVisiblePosition = value;
                }
            }
        }
        return firstVisiblePosition;
    }

    /**
     * Mirrors getFirstPosition but keeps the largest span position; for example, spans [7, 9, 8]
     * give 9. The load-more check compares this against the adapter count, which includes the
     * footer.
     */
    private int getLastPosition() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int lastVisiblePosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int lastPositions[] = new int[linearLayoutManager.getSpanCount()];
            linearLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastVisiblePosition = lastPositions[0];
            for (int value : lastPositions) {
                if (lastVisiblePosition < value) {
                    lastVisiblePosition = value;
                }
            }
        }
        return lastVisiblePosition;
    }

    @Override
    public void showLoading() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.showErrorView();
    }

    @Override
    public void hideLoading() {
        loading = true;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.showLoadingView();
    }

    /**
     * Ends any running request and swaps the list for the empty view.
     */
    @Override
    public void showEmpty() {
        loading = false;
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.GONE);
        emptyView.showEmptyView();
    }

    /**
     * 获取空视图
     */
    public FZIEmptyView getEmptyView() {
        return emptyView;
    }

    /**
     * 获取加载更多视图
     */
    public FZMoreViewHolder getMoreViewHolder() {
        return moreViewHolder;
    }

    /**
     * 获取列表视图
     */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Returns null until setItemExposeListener has been called.
     */
    public RecyclerViewCheckVisibleScrollListener getRecyclerViewCheckVisibleScrollListener() {
        return visibleScrollListener;
    }

    /**
     * 获取刷新视图
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * 是否还可以加载更多
     */
    @Override
    public void setLoadMoreEnabled(boolean canLoadMore) {
        // This is the completion call after data arrives. It shows the list, stops the spinner,
        // clears loading so the next pull-up can fire, and records whether another page exists.
        // The footer is reset first and then switched to "no more" only when nothing remains.
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setRefreshing(false);
        loading = false;
        hasMore = canLoadMore;
        emptyView.hide();
        moreViewHolder.hide();
        if (!canLoadMore) updateMoreView();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // loading is only set when a listener exists, so a pull-down with no listener does not
        // block later load-more checks.
        if (refreshListener != null) {
            loading = true;
            refreshListener.onRefresh();
        }
    }

    /**
     * 设置适配器
     */
    public void setAdapter(CommonRecyclerAdapter adapter) {
        this.adapter = adapter;
        if (loadMoreEnabled) {
            // The footer is added only if load-more is enabled at this point, so
            // setLoadMoreEnable(false) after this call leaves the footer in place.
            this.adapter.addFooter(moreViewHolder);
        }
        recyclerView.setAdapter(this.adapter);
    }

    /**
     * 设置空视图
     */
    public void setEmptyView(FZIEmptyView emptyView) {
        // Removes the old empty view from this layout before attaching the new one, so only one is
        // ever a child.
        removeView(this.emptyView.getView());
        this.emptyView = emptyView;
        this.emptyView.attachTo(this);
    }

    private RecyclerViewCheckVisibleScrollListener visibleScrollListener;

    public void setItemExposeListener(OnItemExposeListener itemExposeListener) {
        // Removes the previous expose listener first, so replacing it never leaves two exposure
        // checks running.
        if (visibleScrollListener != null) {
            getRecyclerView().removeOnScrollListener(visibleScrollListener);
        }
        visibleScrollListener = new RecyclerViewCheckVisibleScrollListener(itemExposeListener);
        getRecyclerView().addOnScrollListener(visibleScrollListener);
    }

    /**
     * 设置列表布局
     */
    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Makes the footer, the adapter's last position, span the whole row. For
                    // example, with 3 spans and 10 items plus a footer, the item count is 11, so
                    // position 10 takes 3 spans and every other position takes 1.
                    return adapter != null && adapter.getFooterSize() != 0 && position == adapter.getItemCount() - 1 ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // A touchStartY of 0 means nothing is recorded yet. The first MOVE stores
                        // the start, because a tap that never moves leaves it at 0.
                        if (touchStartY == 0) {
                            touchStartY = event.getRawY();
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // 如果上滑，向上滑动的距离大于0（防止点击事件引起的pullingUp为true）
                        pullingUp = touchStartY - event.getRawY() > 0;
                        // 重置记录点击事件的坐标
                        touchStartY = 0;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        touchStartY = 0;
                        break;
                }

                // Returning false lets the RecyclerView handle the event as normal; this listener
                // only observes it.
                return false;
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loading more requires that no request is running, more data exists, the last
                // gesture was upward, and the list has settled at its last adapter position. For
                // example, 20 items plus a footer give a count of 21, which matches a last visible
                // position of 20. The adapter is read without a null check, so it must already be
                // set.
                int lastPosition = getLastPosition();
                if (!loading && hasMore && pullingUp
                        && adapter.getItemCount() == lastPosition + 1 && newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnabled) {
                    // loading is set before the callback so that further idle events cannot
                    // trigger a second page until setLoadMoreEnabled or setRefreshing(false)
                    // clears it.
                    loading = true;
                    loadMoreTriggered = false;
                    if (refreshListener != null) {
                        moreViewHolder.showLoading();
                        refreshListener.onLoadMore();
                    }
                } else if (!hasMore) {
                    // When no more data exists, every scroll stop re-evaluates the footer, so "no
                    // more" appears once the list leaves its first item.
                    updateMoreView();
                }
            }
        });
    }

    public void setLoadMoreEnable(boolean showMore) {
        // Checked both by setAdapter, which decides whether to add the footer, and by every scroll
        // stop.
        loadMoreEnabled = showMore;
    }

    /**
     * 设置加载更多视图
     */
    public void setMoreViewHolder(FZMoreViewHolder moreViewHolder) {
        // Only replaces the reference; the footer added to the adapter is whichever holder existed
        // when setAdapter ran.
        this.moreViewHolder = moreViewHolder;
    }

    /**
     * 刷新功能启用状态，默认启用
     */
    public void setRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    /**
     * 设置刷新监听器
     *
     * @param refreshListener 刷新监听器
     */
    public void setRefreshListener(FZRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRefreshing(boolean refreshing) {
        // Keeps the loading flag in step with the spinner, so setRefreshing(false) also re-enables
        // load-more.
        loading = refreshing;
        swipeRefreshLayout.setRefreshing(refreshing);
    }
}
