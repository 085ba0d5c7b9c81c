package com.fz.lib.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.ui.refreshview.IListView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;

/**
 * An MvpFragment whose content, below its title bar, is a refreshable list, {@code recyclerView};
 * the list states the presenter sets are shown on it.
 */
public abstract class RecyclerFragment<P extends IBasePresenter> extends MvpFragment<P> implements IListView {
    protected SwipeRefreshRecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new SwipeRefreshRecyclerView(inflater.getContext());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /** The list is the content below the title bar. */
    @Override
    protected void inflateContent(LayoutInflater inflater, ViewGroup contentView, int state) {
        contentView.addView(recyclerView);
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }

    @Override
    protected void initContentViews() {
    }

    @Override
    public void showLoading() {
        recyclerView.showLoading();
    }

    @Override
    public void showList(boolean hasMore) {
        recyclerView.getRecyclerView().getAdapter().notifyDataSetChanged();
        recyclerView.showList(hasMore);
    }

    @Override
    public void showEmpty() {
        recyclerView.showEmpty();
    }

    @Override
    public void showError() {
        recyclerView.showError();
    }
}
