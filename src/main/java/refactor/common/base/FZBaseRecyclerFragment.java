/*
 * Shows presenter-driven data in a swipe-refresh RecyclerView. onCreateView inflates a content
 * layout that subclasses may replace, finds its layout_root, and adds the refresh view so it fills
 * the inflated root. The list-view callbacks pass state on to that view, and a retry tap on its
 * empty view re-subscribes the presenter. A scroll helper receives every scroll event so that
 * scrollToPosition can use it.
 */
package refactor.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZIListDataView;
import refactor.common.baseUi.FZRecyclerScrollUtil;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZBaseRecyclerFragment<T extends FZIBasePresenter> extends FZBaseFragment<T> implements FZIListDataView {

    protected FZSwipeRefreshRecyclerView refreshView;
    protected FZRecyclerScrollUtil scrollUtil;

    @Override
    public void showLoading() {
        refreshView.showLoading();
    }

    @Override
    public void hideLoading() {
        refreshView.hideLoading();
    }

    @Override
    public void showEmpty() {
        refreshView.showEmpty();
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        refreshView.setLoadMoreEnabled(enabled);
    }

    protected RelativeLayout layoutRoot;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateContentView(inflater, container);
        // Null when the layout has no view with id layout_root. An overriding inflateContentView
        // must still return a ViewGroup for the cast below.
        layoutRoot = view.findViewById(R.id.layout_root);
        initRefreshView(((ViewGroup) view));
        return view;
    }

    protected View inflateContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fz_fragment_base_list, container, false);
    }

    protected void initRefreshView(ViewGroup container) {
        refreshView = new FZSwipeRefreshRecyclerView(getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        container.addView((View) refreshView, params);
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });

        // Colors the refresh indicator with the app color c1; requireContext throws if the
        // fragment is detached.
        refreshView.getSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.c1));

        scrollUtil = new FZRecyclerScrollUtil();
        // Both scroll-state changes and scroll events go to the helper; dx and dy are not passed
        // on.
        refreshView.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                scrollUtil.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                scrollUtil.onScrolled(recyclerView);
            }
        });
    }

    protected void reloadData() {
        hideLoading();
        if (mPresenter != null) {
            mPresenter.subscribe();
        }
    }

    protected void scrollToPosition(int position) {
        // Does nothing until initRefreshView has created the helper; refreshView must already be
        // set, since it is read here.
        if (scrollUtil != null && refreshView.getRecyclerView() != null) {
            scrollUtil.scrollToPosition(position, refreshView.getRecyclerView());
        }
    }
}
