/*
 * Shows audio explanation courses as a two-column grid, with loading, paging and refresh coming
 * from LazyFetchListDataFragment. Its presenter fetches pages and calls back here for the
 * free-listen label and to stop loading. onCreate injects the tracking service, initContentViews
 * styles the list, and a tap on an item opens that course's detail screen by id.
 */
package com.fz.module.learn.fmCourseList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.learn.Injection;
import com.fz.module.learn.LearnRouter;
import com.fz.module.learn.R;
import com.fz.module.learn.common.LearnException;
import com.fz.module.learn.home.viewholder.courseVideo.FmExplainCourseVH;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class FmCourseListFragment extends LazyFetchListDataFragment<ListDataContract$Presenter<FmExplainCourseVH.FmExplain>, FmExplainCourseVH.FmExplain> implements
        FmCourseListContract$View {

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Override
    public String getFreeListenTag() {
        return getString(R.string.module_learn_free_listen);
    }

    @Override
    public void hideLoading() {
        recyclerView.hideLoading();
    }

    @Override
    protected BaseViewHolder<FmExplainCourseVH.FmExplain> createItemViewHolder() {
        // A single view holder type serves every cell, and the adapter fills each one with an
        // FmExplain.
        return new FmExplainCourseVH(-1);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Lays cells out two per row, so an odd-sized page leaves the last row half filled.
        return new GridLayoutManager(activity,2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills mTrackService before any click can reach
        // onItemClick.
        Router.getInstance().inject(this);
    }

    @Override
    protected void onItemClick(View view, int adapterPosition) {
        FmExplainCourseVH.FmExplain fmExplain = adapter.getItem(adapterPosition);
        // adapter.getItem can return null for a position with no item. Navigation happens only
        // when an item exists, and otherwise a LearnException is reported through the tracking
        // service.
        if (fmExplain != null) {
            LearnRouter.navigateToFmCourseDetail(fmExplain.getId());
        } else {
            mTrackService.reportError(new LearnException("fmExplain = null"));
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // The empty-state view is built with the presenter, so presenter must already be set when
        // initContentViews runs.
        recyclerView.setPlaceHolderView(Injection.createEmptyView(activity, presenter));
    }

    @Override
    protected boolean handleItemLongClick(View view, int adapterPosition) {
        // Long presses trigger no action on these cells.
        return false;
    }
}
