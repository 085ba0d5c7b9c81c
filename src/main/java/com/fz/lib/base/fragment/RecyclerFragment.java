package com.fz.lib.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.ui.refreshview.IListView;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;

/**
 * An MvpFragment whose content is a refreshable list, {@code recyclerView}; the list states the
 * presenter sets are shown on it.
 */
public abstract class RecyclerFragment<P extends IBasePresenter> extends MvpFragment<P> implements IListView {
    protected SwipeRefreshRecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new SwipeRefreshRecyclerView(inflater.getContext());
        rootView = recyclerView;
        initContentViews();
        return rootView;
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
