/*
 * List refresh view. initView inflates a SwipeRefreshLayout holding a ListView, wires pull refresh
 * to FZRefreshListener.onRefresh and adds a non-selectable load-more footer with no divider above
 * it. The list's scroll listener asks for the next page when scrolling stops with the footer
 * visible, then forwards every event to any listener given through setOnScrollListener. After the
 * last page, updateLoadMoreState chooses between hiding the footer and showing its no-more state,
 * based on the first visible position.
 */
package refactor.common.baseUi.RefreshView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZEmptyView;
import refactor.common.baseUi.FZILoadMoreView;
import refactor.common.baseUi.FZLoadMoreView;

public class FZSwipeRefreshListView extends FZBaseSwipeRefreshView implements FZIRefreshListView {
    /**
     * view组件
     */
    private ListView listView;

    public FZSwipeRefreshListView(Context context) {
        super(context);
    }

    public FZSwipeRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FZSwipeRefreshListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initView() {
        isInEditMode();
        inflate(getContext(), R.layout.fz_view_swipe_refresh_list, this);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.layout_swipe_refresh);
        listView = (ListView) findViewById(R.id.list_view);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Records that the current request is a pull refresh before the listener is
                // called.
                pullRefreshing = true;
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
        refreshLayout.setColorSchemeResources(R.color.c1);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // getCount counts the footer. With 15 items plus the footer, the next page is
                // requested when the last visible position is 15 and the list is idle, and loading
                // then blocks further requests.
                if (!loading && hasMore && view.getCount() == view.getLastVisiblePosition() + 1 && scrollState == SCROLL_STATE_IDLE) {
                    loading = true;
                    pullRefreshing = false;
                    if (refreshListener != null) {
                        // The footer switches to loading only when a listener exists to fetch the
                        // page.
                        loadMoreView.showLoading();
                        refreshListener.onLoadMore();
                    }
                } else if (!hasMore) {
                    updateLoadMoreState();
                }
                // Forwarded for every state after the load-more check, because the list accepts
                // only one scroll listener.
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });

        emptyView = new FZEmptyView(getContext());
        emptyView.attachTo(this);
        loadMoreView = new FZLoadMoreView(getContext());
        // No divider is drawn before footer views, so none appears above the load-more row.
        listView.setFooterDividersEnabled(false);
        // Added before any adapter is set, as ListView requires for footers before API 19; it
        // carries null data and is not selectable.
        listView.addFooterView(loadMoreView.getView(), null, false);
    }

    @Override
    protected void updateLoadMoreState() {
        // At the top (position 0), or with no visible position, the footer is hidden; otherwise it
        // shows no-more.
        if (listView.getFirstVisiblePosition() <= 0) {
            loadMoreView.hide();
        } else {
            loadMoreView.showNoMore();
        }
    }

    @Override
    public ListView getListView() {
        return listView;
    }

    @Override
    public void hideDivider() {
        // A transparent divider with height 0 removes both the line and the space it took.
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        listView.setDividerHeight(0);
    }

    @Override
    public void setLoadMoreEnable(boolean enable) {
        // Only false acts: it removes the footer, and true never re-adds it.
        if (!enable) {
            listView.removeFooterView(loadMoreView.getView());
        }
    }

    @Override
    public void setLoadMoreView(FZILoadMoreView loadMoreView) {
        // The old footer leaves the list before the field changes. The new one is added selectable
        // through the one-argument overload.
        listView.removeFooterView(this.loadMoreView.getView());
        this.loadMoreView = loadMoreView;
        listView.addFooterView(loadMoreView.getView());
    }
}
