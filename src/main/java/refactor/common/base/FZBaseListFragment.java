/*
 * Shows presenter-driven data in a swipe-refresh list. onCreateView inflates a shared list layout
 * and adds the list refresh view so that it fills the layout, and the list-view callbacks pass
 * loading, empty and load-more state on to that view. A retry tap on the empty view clears the
 * loading indicator and has the presenter subscribe again.
 */
package refactor.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZIListDataView;
import refactor.common.baseUi.RefreshView.FZIRefreshListView;
import refactor.common.baseUi.RefreshView.FZSwipeRefreshListView;

public class FZBaseListFragment<T extends FZIBasePresenter> extends FZBaseFragment<T> implements FZIListDataView {

    protected FZIRefreshListView refreshView;

    /**
     * These calls use refreshView, which is set only once onCreateView has called initRefreshView.
     */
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

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fz_fragment_base_list, container, false);
        initRefreshView(((ViewGroup) view));
        return view;
    }

    protected void initRefreshView(ViewGroup container) {
        refreshView = new FZSwipeRefreshListView(getContext());
        // -1 is MATCH_PARENT, so the refresh view fills the inflated root in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        container.addView((View) refreshView, params);
        refreshView.getEmptyView().setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reloadData();
            }
        });
    }

    protected void reloadData() {
        // The indicator is hidden before the presenter reloads; with no presenter, the retry tap
        // only hides it.
        hideLoading();
        if (mPresenter != null) {
            mPresenter.subscribe();
        }
    }
}
