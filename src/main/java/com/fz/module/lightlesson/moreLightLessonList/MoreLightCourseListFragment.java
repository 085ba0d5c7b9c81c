/*
 * Shows the course list as a two-column grid of MoreLightCourseVH cells on a white background, and
 * routes taps by purchase and group-buy state. The data comes from the
 * MoreLightCourseListContract$Presenter held by the lazy-fetch base class. refresh() reloads at
 * once when the page is visible and marks it unloaded otherwise.
 */
package com.fz.module.lightlesson.moreLightLessonList;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class MoreLightCourseListFragment extends LazyFetchListDataFragment<MoreLightCourseListContract$Presenter, MoreLightLessonCourse> implements MoreLightCourseListContract$View {

    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Override
    protected BaseViewHolder<MoreLightLessonCourse> createItemViewHolder() {
        // Color.WHITE is non-zero, so findView paints each cell's root view white.
        return new MoreLightCourseVH(Color.WHITE);
    }

    @Override
    protected RecyclerView.LayoutManager createLayoutManager() {
        // Two spans, matching the columnCount that MoreLightCourseVH uses for padding and cover
        // height.
        return new GridLayoutManager(activity, 2);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Requests injection of the @Autowired services in onCreate, before any item click can use
        // mDependence.
        Router.getInstance().inject(this);
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    protected void onItemClick(View view, int position) {
        MoreLightLessonCourse item = adapter.getItem(position);
        if (item != null) {
            // A bought course opens the main lesson page with an empty second argument. Otherwise
            // a course whose is_collage is 1 opens its collage_url in a web page, and any other
            // course opens the introduction page.
            if (item.isBuy()) {
                LightLessonRouter.openMain(item.getId(), "");
            } else {
                if (1 == item.is_collage) {
                    mDependence.openWebPage(activity, item.collage_url);
                } else {
                    LightLessonRouter.openLessonIntroduce(item.getId(), "少口分类列表");
                }
            }
        }
    }

    public void refresh() {
        // When the page is hidden, clearing dataLoaded defers the reload instead of fetching now.
        if (getUserVisibleHint()) {
            presenter.subscribe();
        } else {
            dataLoaded = false;
        }
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        recyclerView.getRecyclerView().setBackgroundColor(Color.WHITE);
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setPlaceHolderView(Injection.createPlaceHolderView(activity, presenter));
    }
}
