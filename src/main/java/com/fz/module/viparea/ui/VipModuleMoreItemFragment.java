/*
 * Shows a two-column grid of simple courses held by a presenter. It has pull-to-refresh, a
 * placeholder for the loading, empty and error states, and paging when scrolling stops at the end.
 * onCreateView builds the views and connects each user action to the presenter. onViewCreated then
 * attaches an adapter that wraps the presenter's own data list, so the presenter changes that list
 * and the show methods only repaint. The initial fetch, pull-to-refresh and retry all call
 * presenter.refresh(), while loadMore() is requested only from the scroll listener.
 */
package com.fz.module.viparea.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fz.lib.utils.FZUtils;
import com.fz.module.viparea.R;
import com.fz.module.viparea.base.MyLazyFetchFragment;
import com.fz.module.viparea.contract.IVipModuleMoreItemContract$IPresenter;
import com.fz.module.viparea.contract.IVipModuleMoreItemContract$IView;
import com.fz.module.viparea.data.javaimpl.ISimpleCourse;
import com.fz.module.viparea.vh.SimpleCourseVH;
import com.fz.module.viparea.widget.MyPlaceHolderView;
import com.fz.module.viparea.widget.decoration.DividerDecoration;
import com.pelbelor.commonadapter.BaseViewHolder;
import com.pelbelor.commonadapter.CommonRecyclerAdapter;

public class VipModuleMoreItemFragment extends MyLazyFetchFragment<IVipModuleMoreItemContract$IPresenter> implements IVipModuleMoreItemContract$IView {
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public MyPlaceHolderView placeHolderView;

    /**
     * 是否到了最后一条记录
     */
    private boolean isLastItemVisible() {
        // Compares the presenter's item count with the last visible adapter position plus one:
        // with 20 items and position 19 showing, 20 == 19 + 1 gives true. On an empty list the
        // position is RecyclerView.NO_POSITION (-1), so 0 == 0 also gives true. The cast relies on
        // the GridLayoutManager set in onCreateView.
        int totalCount = presenter.getDataList().size();
        return totalCount == ((GridLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition() + 1;
    }

    public static VipModuleMoreItemFragment newInstance() {
        return new VipModuleMoreItemFragment();
    }

    @Override
    protected void fetchData() {
        presenter.refresh();
    }

    @Override
    protected void initContentViews() {

    }

    @Override
    public void showEmpty() {
        // Each show method first stops the refresh spinner, so a refresh started by a swipe ends
        // whatever the outcome of the load.
        swipeRefreshLayout.setRefreshing(false);
        placeHolderView.showEmpty();
    }

    @Override
    public void showList() {
        swipeRefreshLayout.setRefreshing(false);
        placeHolderView.showContent();
        // The adapter holds the presenter's list itself, so a full data-set change is enough to
        // show whatever the presenter put into it.
        recyclerView.getAdapter().notifyDataSetChanged();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.module_viparea_fragment_vipmodule_more_item, container, false);
        swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.mSwipeRefreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // 处理加载更多
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Paging is requested only when scrolling has come to rest, the last item is on
                // screen and the presenter reports more data. A fling past the end therefore asks
                // for one load, not one per scroll event.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isLastItemVisible() && presenter.hasMore()) {
                    presenter.loadMore();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        recyclerView.addItemDecoration(new DividerDecoration(FZUtils.dip2px(getContext(), 3), 0));

        placeHolderView = new MyPlaceHolderView(getContext());
        placeHolderView.attachTo(rootView);

        // The placeholder stays in the loading state until the presenter calls showList, showEmpty
        // or showError.
        placeHolderView.showLoading();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refresh();
            }
        });

        placeHolderView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.refresh();
            }
        });

        swipeRefreshLayout.setColorScheme(R.color.c1);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter is built here rather than in onCreateView, so the presenter must already be
        // set by the time the view exists. Its getDataList() result becomes the adapter's backing
        // list.
        CommonRecyclerAdapter adapter = new CommonRecyclerAdapter(presenter.getDataList()) {
            @Override
            public BaseViewHolder createViewHolder(int type) {
                SimpleCourseVH simpleCourseVH = new SimpleCourseVH(new SimpleCourseVH.OnTrackItemClickListener() {
                    @Override
                    public void onItemTrack(ISimpleCourse iSimpleCourse, int position, int type) {
                        presenter.onCourseClick(iSimpleCourse, position);
                    }
                });
                // The static page title of VipModuleMoreActivity is passed to each new holder only
                // when it has been set.
                if(VipModuleMoreActivity.pageTitle != null) {
                    simpleCourseVH.setFrom(VipModuleMoreActivity.pageTitle);
                }
                return simpleCourseVH;
            }
        };


        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showError(String error) {
        swipeRefreshLayout.setRefreshing(false);
        placeHolderView.showMessage(error);
    }

    @Override
    protected int getContentLayoutId() {
        return 0;
    }
}
