/*
 * Wires a recycler list to a list presenter. The adapter shows the presenter's item list, refresh
 * and load-more gestures call the presenter, and item clicks go to abstract subclass hooks.
 * Subclasses supply the row view holder and may replace the adapter or the layout manager.
 */
package com.fz.lib.base.mvp;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.lib.base.fragment.RecyclerFragment;
import com.fz.lib.ui.refreshview.base.RefreshListener;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public abstract class ListDataFragment<P extends ListDataContract$Presenter<D>, D> extends RecyclerFragment<P> {

    protected CommonRecyclerAdapter<D> adapter;

    @Override
    protected void initContentViews() {
        super.initContentViews();
        // The presenter must already be set here, because createAdapter reads its data list.
        adapter = createAdapter();
        recyclerView.setLayoutManager(createLayoutManager());
        recyclerView.setAdapter(adapter);
        // These gestures only forward to the presenter; fetching and list updates happen there.
        recyclerView.setRefreshListener(new RefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }

            @Override
            public void onLoadMore() {
                presenter.loadMore();
            }
        });
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                ListDataFragment.this.onItemClick(view, position);
            }
        });
        adapter.setOnItemLongClickListener(new CommonRecyclerAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(View view, int position) {
                // The subclass's return value goes back to the adapter as whether the long click
                // was handled.
                return handleItemLongClick(view, position);
            }
        });
    }

    protected abstract void onItemClick(View v, int position);

    protected abstract boolean handleItemLongClick(View v, int position);

    /**
     * 创建适配器提供绑定数据和视图的功能
     */
    protected CommonRecyclerAdapter<D> createAdapter() {
        return new CommonRecyclerAdapter<D>(presenter.getData()) {
            @Override
            public BaseViewHolder<D> createViewHolder(int viewType) {
                // viewType is ignored, so every row uses one holder kind; override createAdapter
                // for mixed rows.
                return createItemViewHolder();
            }
        };
    }

    protected abstract BaseViewHolder<D> createItemViewHolder();

    /**
     * 创建布局管理器
     */
    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(activity);
    }
}
