/*
 * Shows one course level's units as a lazily fetched, pull-to-refresh list with one LevelLessonVH
 * row per unit. The course and level ids arrive as fragment arguments and are read when the
 * content views are built. They are then handed to each row holder. Fetching and paging are left
 * to the presenter, whose placeholder view is also installed here.
 */
package com.fz.module.lightlesson.modifyLevel.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LevelLessonEntity;
import com.fz.module.lightlesson.modifyLevel.viewHolder.LevelLessonVH;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class ModifyLevelListFragment extends LazyFetchListDataFragment<ModifyLevelListContract$Presenter, LevelLessonEntity.UnitEntity> implements
        ModifyLevelListContract$View {

    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    private String courseId;
    private int levelId;

    private LevelLessonVH viewHolder;

    /**
     * Stores the ids under key_course and key_level, the same keys that initContentViews reads
     * back.
     */
    public static ModifyLevelListFragment newInstance(String courseId, int levelId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_course", courseId);
        bundle.putInt("key_level", levelId);
        ModifyLevelListFragment fragment = new ModifyLevelListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseViewHolder<LevelLessonEntity.UnitEntity> createItemViewHolder() {
        // The holder gets courseId and levelId as they are at this moment; if it is created before
        // initContentViews has read the arguments, it receives null and 0.
        viewHolder = new LevelLessonVH(courseId, levelId);
        return viewHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests injection of the @Autowired service fields once the base onCreate has run.
        Router.getInstance().inject(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void onItemClick(View view, int position) {
        presenter.getData().get(position);
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();

        // Without arguments, courseId stays null and levelId stays 0.
        if (getArguments() != null) {
            courseId = getArguments().getString("key_course");
            levelId = getArguments().getInt("key_level");
        }

        hideToolbar();
        recyclerView.getRecyclerView().setBackgroundColor(Color.parseColor("#F5F8FB"));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setPlaceHolderView(Injection.createPlaceHolderView(activity, presenter));
    }


    @Override
    public void showNoMoreData() {

    }
}
