/*
 * Shows the user's purchased light courses as a refreshable list, and ListDataFragment handles
 * loading and paging. This class supplies the row holder, restyles the list and its placeholder
 * once the content views exist, and opens a tapped row's course home page or introduction page
 * depending on whether the course was bought. The routed dependence field is filled during
 * onCreate.
 */
package com.fz.module.lightlesson.purchasedList;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.ListDataFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;
import com.pelbelor.commonadapter.BaseViewHolder;

public class PurchasedLightCourseFragment extends ListDataFragment<PurchasedLightCoursePresenter, PurchasedLightCourse>
        implements PurchasedLightCourseContract$View {

    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mLightLessonDependence;

    public static PurchasedLightCourseFragment newInstance(String type, String from) {
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("from", from);
        PurchasedLightCourseFragment fragment = new PurchasedLightCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills mLightLessonDependence. It runs after super.onCreate and, by the fragment
        // lifecycle, before the view is created.
        Router.getInstance().inject(this);
        if (getArguments() != null) {
            String from = getArguments().getString("type");
            from = getArguments().getString("from");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    protected BaseViewHolder<PurchasedLightCourse> createItemViewHolder() {
        return new PurchasedLightCourseVH();
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        // Runs after the base content views exist so the refresh layout and recycler can be
        // restyled: c1 for the refresh colors, c9 for the list background, and a vertical
        // load-more holder.
        hideToolbar();

        // 修改刷新,背景颜色
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.getRecyclerView().setBackgroundColor(ContextCompat.getColor(activity, R.color.c9));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        // The placeholder view is handed the presenter field as it is at this point.
        recyclerView.setPlaceHolderView(Injection.createPlaceHolderView(activity, presenter));
    }

    @Override
    protected void onItemClick(View view, int position) {
        // A null item from the adapter is ignored, so such a tap opens nothing.
        PurchasedLightCourse purchasedMainCourse = adapter.getItem(position);
        if(purchasedMainCourse != null){
            // Bought courses open the course home page; any other course opens the introduction
            // page. Both pass the same source label.
            if (purchasedMainCourse.isAlreadyBought()) {
                LightLessonRouter.openMain(purchasedMainCourse.getId(), "已购列表");
            } else {
                LightLessonRouter.openLessonIntroduce(purchasedMainCourse.getId(), "已购列表");
            }
        }
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Long clicks get no handling here; false is returned for every position.
        return false;
    }
}
