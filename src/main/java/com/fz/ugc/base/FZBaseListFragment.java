package com.fz.ugc.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.lib.ui.refreshview.PlaceHolderView;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

import java.util.List;

/**
 * A pull-to-refresh list of the UGC screens. Subclasses give the row holder and the list they
 * hold; setHasMore shows that list again after each page.
 */
public abstract class FZBaseListFragment<T> extends FZBaseFragment<IBasePresenter> implements RefreshListener {
    protected SwipeRefreshRecyclerView refreshView;
    protected CommonRecyclerAdapter<T> adapter;

    protected abstract BaseViewHolder<T> createItemViewHolder();

    protected abstract List<T> getDataList();

    protected void onItemClick(View view, int position) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refreshView = new SwipeRefreshRecyclerView(inflater.getContext());
        adapter = new CommonRecyclerAdapter<T>() {
            @Override
            public BaseViewHolder<T> createViewHolder(int viewType) {
                return createItemViewHolder();
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        refreshView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refreshView.setPlaceHolderView(new PlaceHolderView(inflater.getContext()));
        refreshView.setMoreViewHolder(new VerticalMoreViewHolder());
        refreshView.setAdapter(adapter);
        refreshView.setRefreshListener(this);
        return refreshView;
    }

    @Override
    public void onLoadMore() {
    }

    /**
     * Shows the current list; hasMore lets the list ask for the next page at its end.
     */
    public void setHasMore(boolean hasMore) {
        adapter.setDatas(getDataList());
        refreshView.showList(hasMore);
    }

    public void showEmpty() {
        refreshView.showEmpty();
    }

    public void showError() {
        refreshView.showError();
    }
}
