package com.fz.lib.ui.refreshview.SwipeRefreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fz.lib.ui.refreshview.IPlaceHolderView;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.base.BaseRefreshView;
import com.fz.lib.ui.refreshview.base.OnItemExposeListener;
import com.fz.lib.ui.refreshview.base.RecyclerViewCheckVisibleScrollListener;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

/**
 * A RecyclerView in a SwipeRefreshLayout, with a place-holder page over it. Pulling down calls
 * RefreshListener.onRefresh; scrolling to the last item, while the list has more and load-more is
 * enabled, calls onLoadMore once until showList, setHasMore or a finish call ends the load. The
 * more view holder, when set, is the adapter's footer and shows whether more is loading.
 */
public class SwipeRefreshRecyclerView extends BaseRefreshView {
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private IPlaceHolderView placeHolderView;
    private VerticalMoreViewHolder moreViewHolder;
    private RefreshListener refreshListener;
    private RecyclerViewCheckVisibleScrollListener checkVisibleScrollListener;
    private boolean loadMoreEnabled = true;
    private boolean hasMore;
    private boolean loadingMore;

    public SwipeRefreshRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SwipeRefreshRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // in the next frame: a load from a scroll callback changes the list while it is laid out, and a page
                // that has just come tells first whether there is more
                view.postOnAnimation(SwipeRefreshRecyclerView.this::checkLoadMore);
            }
        });
        setPlaceHolderView(new PlaceHolderView(context));
    }

    private void checkLoadMore() {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!loadMoreEnabled || !hasMore || loadingMore || refreshListener == null || adapter == null
                || !(manager instanceof LinearLayoutManager)) {
            return;
        }
        if (((LinearLayoutManager) manager).findLastVisibleItemPosition() >= adapter.getItemCount() - 1) {
            loadingMore = true;
            refreshListener.onLoadMore();
        }
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getXSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setGridLayoutManager(int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (moreViewHolder != null && adapter instanceof CommonRecyclerAdapter) {
            ((CommonRecyclerAdapter) adapter).addFooter(moreViewHolder);
        }
        recyclerView.setAdapter(adapter);
    }

    /** The footer that shows loading more or the end; set it before setAdapter. */
    public void setMoreViewHolder(VerticalMoreViewHolder moreViewHolder) {
        this.moreViewHolder = moreViewHolder;
        if (recyclerView.getAdapter() instanceof CommonRecyclerAdapter) {
            ((CommonRecyclerAdapter) recyclerView.getAdapter()).addFooter(moreViewHolder);
        }
    }

    public void setPlaceHolderView(IPlaceHolderView placeHolderView) {
        if (this.placeHolderView != null) {
            removeView(this.placeHolderView.getView());
        }
        this.placeHolderView = placeHolderView;
        if (placeHolderView.getView().getParent() instanceof ViewGroup) {
            ((ViewGroup) placeHolderView.getView().getParent()).removeView(placeHolderView.getView());
        }
        addView(placeHolderView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public IPlaceHolderView getPlaceHolderView() {
        return placeHolderView;
    }

    /** The place holder, when it is a PlaceHolderView (the default one is). */
    public PlaceHolderView getEmptyView() {
        return placeHolderView instanceof PlaceHolderView ? (PlaceHolderView) placeHolderView : null;
    }

    @Override
    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void setRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnabled = enable;
    }

    /**
     * The list screens' "data arrived" call (as the app's own refresh views take it): shows the items as they now are
     * and whether reaching the end loads more.
     */
    public void setLoadMoreEnabled(boolean enable) {
        setLoadMoreEnable(enable);
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        showList(enable);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        swipeRefreshLayout.setRefreshing(refreshing);
    }

    public void setItemExposeListener(OnItemExposeListener listener) {
        if (checkVisibleScrollListener != null) {
            recyclerView.removeOnScrollListener(checkVisibleScrollListener);
        }
        checkVisibleScrollListener = new RecyclerViewCheckVisibleScrollListener(listener);
        recyclerView.addOnScrollListener(checkVisibleScrollListener);
    }

    public RecyclerViewCheckVisibleScrollListener getRecyclerViewCheckVisibleScrollListener() {
        return checkVisibleScrollListener;
    }

    @Override
    public void showLoading() {
        // a load-more keeps the items in view and tappable; its footer shows the load
        if (!loadingMore) {
            placeHolderView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        placeHolderView.hideLoading();
    }

    @Override
    public void showContent() {
        finishLoad();
        placeHolderView.showContent();
    }

    /** Shows the items as they now stand (callers change the adapter's list, then call this); hasMore tells whether reaching the end loads more. */
    @Override
    public void showList(boolean hasMore) {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        showContent();
        setHasMore(hasMore);
        if (checkVisibleScrollListener != null) {
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    checkVisibleScrollListener.checkVisibleItems(recyclerView);
                }
            });
        }
    }

    /** A page has come: the list shows (the loading page goes) and reaching its end loads more when hasMore. */
    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        finishLoad();
        placeHolderView.showContent();
        if (moreViewHolder != null) {
            moreViewHolder.showMore(hasMore && loadMoreEnabled);
        }
    }

    @Override
    public void showEmpty() {
        finishLoad();
        placeHolderView.showEmpty();
    }

    @Override
    public void showError() {
        finishLoad();
        placeHolderView.showError();
    }

    /** Ends the refresh and the load-more in progress. */
    public void finishLoad() {
        swipeRefreshLayout.setRefreshing(false);
        loadingMore = false;
    }

    public void finishLoading() {
        finishLoad();
    }

    public void finishRefresh() {
        swipeRefreshLayout.setRefreshing(false);
    }

    public void stopRefresh() {
        finishRefresh();
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    public void stopLoadMore() {
        finishLoadMore();
    }

    public void setGridLayoutManager(GridLayoutManager layoutManager, GridLayoutManager.SpanSizeLookup spanSizeLookup) {
        layoutManager.setSpanSizeLookup(spanSizeLookup);
        recyclerView.setLayoutManager(layoutManager);
    }

    /** Ends the refresh and the load-more, and tells whether more items may load. */
    public void finishLoad(boolean hasMore) {
        finishLoad();
        setHasMore(hasMore);
    }

    public void finishLoading(boolean hasMore) {
        finishLoad(hasMore);
    }

    /** Shows the items as they are. */
    public void showList() {
        showContent();
    }

    /** A failed load-more keeps the items and ends the load; any other failure shows the error page. */
    public void showError(boolean loadingMore) {
        if (loadingMore) {
            finishLoad();
        } else {
            showError();
        }
    }
}
