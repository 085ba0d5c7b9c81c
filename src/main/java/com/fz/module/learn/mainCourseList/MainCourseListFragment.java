/*
 * Shows main courses in a two-column grid inside a lazily fetched, paged list screen, drawing each
 * cell with a MainCourseVH on a white background. onCreate asks Router to inject the course and
 * tracking services. A tap on an item then opens that course through the course service, or
 * reports a missing item through the tracking service. initContentViews styles the list, its
 * load-more footer, the refresh spinner and the empty-state view.
 */
package com.fz.module.learn.mainCourseList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.learn.Injection;
import com.fz.module.learn.R;
import com.fz.module.learn.common.LearnException;
import com.fz.module.learn.home.viewholder.courseVideo.MainCourseVH;
import com.fz.module.maincourse.service.MainCourseService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

@Deprecated
public class MainCourseListFragment extends LazyFetchListDataFragment<ListDataContract$Presenter<MainCourseVH.MainCourse>, MainCourseVH.MainCourse> implements MainCourseListContract$View {

    /**
     * Package-private so the injector class in the same package can assign it; onItemClick is its
     * only user here.
     */
    @Autowired(name = "/serviceMainCourse/mainCourse")
    MainCourseService mMainCourseService;

    /**
     * Also assigned by the injector; used only to report an item that is missing.
     */
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    public MainCourseListFragment() {
    }

    @Override
    protected BaseViewHolder<MainCourseVH.MainCourse> createItemViewHolder() {
        return new MainCourseVH(Color.WHITE);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two columns, and each item takes one span by default.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate; onItemClick dereferences both injected services, so they must
        // be assigned before any tap.
        Router.getInstance().inject(this);
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Returning false leaves long presses unconsumed, so no long-click action applies.
        return false;
    }

    @Override
    protected void onItemClick(View view, int position) {
        MainCourseVH.MainCourse mainCourse = adapter.getItem(position);
        // A null item is reported to the tracking service as a LearnException and nothing is
        // opened.
        if (mainCourse != null) {
            // Free or paid courses call openOwnedCourse; every other course is opened by id.
            if (mainCourse.isFree() || mainCourse.isPay()) {
                mMainCourseService.openOwnedCourse(mainCourse.getId());
            } else {
                mMainCourseService.openCourseById(mainCourse.getId());
            }
        } else {
            mTrackService.reportError(new LearnException("mainCourse = null"));
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        recyclerView.getRecyclerView().setBackgroundColor(Color.WHITE);
        // The vertical load-more footer matches the grid, which scrolls vertically by default.
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        //下拉刷新的进度条颜色
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setPlaceHolderView(Injection.createEmptyView(activity, presenter));
    }
}
