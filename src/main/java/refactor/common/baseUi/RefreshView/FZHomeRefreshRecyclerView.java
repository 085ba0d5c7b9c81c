/*
 * Home-screen list built on a RecyclerView inside a HomeRefreshLayout, with pull-down refresh, an
 * empty view and a load-more footer added to a CommonRecyclerAdapter. Pull refresh reaches this
 * class through onRefresh and onPull. onRefresh marks loading and calls
 * FZRefreshListener.onRefresh, while onPull passes the offset to an outer listener. Load more uses
 * a touch listener that records whether the last gesture moved upward, and a scroll listener that
 * calls onLoadMore when scrolling stops on the last item. Callers set the adapter and layout
 * manager, then report each page through setLoadMoreEnabled, which updates state at once with no
 * delay.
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

import com.fz.peiyin.R;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import refactor.business.main.home.view.HomeRefreshLayout;
import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZIEmptyView;
import refactor.common.baseUi.FZIListDataView;
import refactor.common.baseUi.FZMoreViewHolder;
import refactor.common.baseUi.FZMoreViewVerticalVH;

/**
 * 首页专用下拉刷新和加载更多recyclerView组件
 */
public class FZHomeRefreshRecyclerView extends RelativeLayout implements FZIListDataView, HomeRefreshLayout.OnRefreshListener {
    /**
     * view组件
     */
    private HomeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private FZIEmptyView emptyView;
    /**
     * Footer holder added to the adapter by setAdapter. If setMoreViewHolder replaces it after
     * that call, later show and hide calls drive a holder that is not in the adapter.
     */
    private FZMoreViewHolder moreViewHolder;
    /**
     * 正在刷新或者获取更多数据
     */
    private boolean loading;
    /**
     * 是否有更多数据
     */
    private boolean hasMore;
    /**
     * 是否允许加载更多数据
     */
    private boolean loadMoreEnabled = true;
    /**
     * 下拉刷新监听
     */
    private FZRefreshListener refreshListener;
    /**
     * 外部的下拉刷新监听
     */
    private HomeRefreshLayout.OnRefreshListener outerRefreshListener;
    private boolean loadMoreRequested;
    /**
     * 是否有上拉动作
     */
    private boolean pulledUp;
    /**
     * 保存触摸y坐标
     */
    private float touchStartY;
    /**
     * Read lazily by the span lookup and the scroll listener; it stays null until setAdapter.
     */
    private CommonRecyclerAdapter adapter;

    public FZHomeRefreshRecyclerView(Context context) {
        super(context);
        initView();
    }

    public FZHomeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FZHomeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflates into this layout; the refresh layout's callbacks come back to this object's
        // onRefresh and onPull.
        View view = inflate(getContext(), R.layout.fz_view_home_refresh_recycler, this);
        refreshLayout = (HomeRefreshLayout)view.findViewById(R.id.layout_home_refresh);
        refreshLayout.setOnRefreshListener(this);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);

        moreViewHolder = new FZMoreViewVerticalVH();
        emptyView = new FZEmptyView(getContext());
        // Attached once here; setEmptyView removes this instance before attaching a replacement.
        emptyView.attachTo(this);
    }

    private void updateLoadMoreState() {
        // A first visible position of 0 or less means the list is at its top or has no visible
        // item, so the footer is hidden. Once the list is scrolled past the first item, the footer
        // shows the no-more state.
        if (getFirstPosition() <= 0) {
            moreViewHolder.hide();
        } else {
            moreViewHolder.showNoMore();
        }
    }

    private int getFirstPosition() {
        // Returns the smallest first visible adapter position. GridLayoutManager is a
        // LinearLayoutManager, so it takes the first branch; layout managers outside both branches
        // give 0. For staggered spans reporting {4, 2, 3}, the loop keeps 2.
        int firstPosition = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int num = gridLayoutManager.getSpanCount();
            int[] firstPositions = new int[num];
            gridLayoutManager.findFirstVisibleItemPositions(firstPositions);
            firstPosition = firstPositions[0];
            for (int i = 0; i < num; i++) {
                if (firstPosition > firstPositions[i]) {
                    firstPosition = firstPositions[i];
                }
            }
        }
        return firstPosition;
    }

    private int getLastPosition() {
        // Returns the largest last visible position, used to detect the end of the list. Spans
        // reporting {7, 9, 8} give 9, and other layout managers give 0.
        int lastPosition = 0;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int num = gridLayoutManager.getSpanCount();
            int[] lastPositions = new int[num];
            gridLayoutManager.findLastVisibleItemPositions(lastPositions);
            lastPosition = lastPositions[0];
            for (int i = 0; i < num; i++) {
                if (lastPosition < lastPositions[i]) {
                    lastPosition = lastPositions[i];
                }
            }
        }
        return lastPosition;
    }

    /**
     * 数据加载异常
     */
    @Override
    public void showLoading() {
        // Applied immediately rather than posted; clearing loading lets scrolling start load more
        // again.
        loading = false;
        refreshLayout.setRefreshing(false);
        refreshLayout.setVisibility(GONE);
        emptyView.showErrorView();
    }

    /**
     * 显示正在加载的界面
     */
    @Override
    public void hideLoading() {
        // Sets loading, so no load more starts while the full-screen loading view covers the list.
        loading = true;
        refreshLayout.setRefreshing(false);
        refreshLayout.setVisibility(GONE);
        emptyView.showLoadingView();
    }

    /**
     * 没有数据，显示空界面
     */
    @Override
    public void showEmpty() {
        loading = false;
        refreshLayout.setRefreshing(false);
        refreshLayout.setVisibility(GONE);
        emptyView.showEmptyView();
    }

    @Override
    public void onPull(float scrollOffset) {
        // setOnRefreshListener must be called before the first pull reaches here.
        outerRefreshListener.onPull(scrollOffset);
    }

    public FZIEmptyView getEmptyView() {
        return emptyView;
    }

    public FZMoreViewHolder getMoreViewHolder() {
        return moreViewHolder;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void setLoadMoreEnabled(final boolean enabled) {
        // Reports a loaded page: it shows the list, stops the spinner, clears loading and records
        // whether more pages exist, all at once.
        refreshLayout.setVisibility(VISIBLE);
        refreshLayout.setRefreshing(false);
        loading = false;
        hasMore = enabled;
        emptyView.hide();
        // The footer is hidden first; with no more pages, updateLoadMoreState may then show its
        // no-more state.
        moreViewHolder.hide();
        if (!enabled) {
            updateLoadMoreState();
        }
        if (adapter != null) {
            // Rebinds all rows, so newly added items and the footer's state are drawn.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        // Loading is set only when a listener exists, which keeps the scroll listener from
        // starting load more during a refresh.
        if (refreshListener != null) {
            loading = true;
            refreshListener.onRefresh();
        }
    }

    public void setAdapter(CommonRecyclerAdapter adapter) {
        this.adapter = adapter;
        // The footer is added only if load more is enabled at this moment, so
        // setLoadMoreEnable(false) and setMoreViewHolder must come before setAdapter.
        if (loadMoreEnabled) {
            adapter.addFooter(moreViewHolder);
        }
        recyclerView.setAdapter(this.adapter);
    }

    public void setEmptyView(FZIEmptyView emptyView) {
        // Needs an existing empty view; the old one's view is removed before the new one attaches.
        removeView(this.emptyView.getView());
        this.emptyView = emptyView;
        this.emptyView.attachTo(this);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        // Each call installs a new touch listener and adds another scroll listener, so call it
        // once. A GridLayoutManager also gets a span lookup that widens the footer.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Without a footer, every item takes one span.
                    if (adapter == null || adapter.getFooterSize() == 0) {
                        return 1;
                    }
                    // The footer is the last adapter item and fills the row. With 10 items
                    // counting the footer and 3 spans, position 9 gets 3.
                    if (position == adapter.getItemCount() - 1) {
                        return gridLayoutManager.getSpanCount();
                    }
                    return 1;
                }
            });
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // Positive when the finger ends above where it started: a start at raw y
                        // 800 and a lift at 500 give 300, so pulledUp is true.
                        pulledUp = (touchStartY - event.getRawY()) > 0;
                        // 0 doubles as "not yet recorded", so the next gesture captures a fresh
                        // start on its first move.
                        touchStartY = 0;
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        touchStartY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // The start is taken from the first move event, not from the down event.
                        if (touchStartY == 0) {
                            touchStartY = event.getRawY();
                        }
                        break;
                }
                // Returning false lets the RecyclerView still handle the touch itself.
                return false;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load more fires when scrolling goes idle on the last item after an upward
                // gesture. With 21 items counting the footer, a last position of 20 gives 21 ==
                // 21.
                int lastPosition = getLastPosition();
                // 加载更多数据的条件：不等于正在加载、有更多数据、滑动到最后一条数据
                if (!loading && hasMore && pulledUp && adapter.getItemCount() == (lastPosition + 1) && newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnabled) {
                    // 显示正在加载
                    loading = true;
                    loadMoreRequested = false;
                    if (refreshListener != null) {
                        // The footer shows loading only when a listener will fetch the page;
                        // loading stays true either way.
                        moreViewHolder.showLoading();
                        refreshListener.onLoadMore();
                    }
                } else if (!hasMore) {
                    // With no more pages, each scroll state change re-checks whether the footer
                    // shows no-more.
                    updateLoadMoreState();
                }
            }
        });
    }

    public void setLoadMoreEnable(boolean enable) {
        // Read by setAdapter and the scroll listener; it does not remove a footer that was already
        // added.
        this.loadMoreEnabled = enable;
    }

    public void setMoreViewHolder(FZMoreViewHolder moreViewHolder) {
        this.moreViewHolder = moreViewHolder;
    }

    /**
     * 注意：onPull方法中会回调此监听
     *
     * @param listener 外部的下拉刷新监听
     */
    public void setOnRefreshListener(HomeRefreshLayout.OnRefreshListener listener) {
        this.outerRefreshListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        refreshLayout.setEnabled(enable);
    }

    public void setRefreshListener(FZRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setRefreshing(boolean refresh) {
        // Keeps loading in step with the spinner, so load more is blocked only while refreshing.
        loading = refresh;
        refreshLayout.setRefreshing(refresh);
    }

    @Override
    public boolean isInEditMode() {
        return super.isInEditMode();
    }
}
