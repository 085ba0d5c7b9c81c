/*
 * Shows the list of the user's works for a course on top of a list base class. It owns one
 * AudioPlayerHelper created in onCreate and shares it with the item view holder. Playback is
 * stopped in onStop and the player is released in onDestroy. Item clicks open an oral detail or a
 * work detail depending on the entity type, then mark the teacher comment read through the
 * presenter and log a click event. The parent page switches the filter through setFilter.
 */
package com.fz.module.lightlesson.myCreation.list;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

import java.util.HashMap;
import java.util.Map;

public class MyCreationListFragment extends LazyFetchListDataFragment<MyCreationListContract$Presenter, LessonWorkWallEntity>
        implements MyCreationListContract$View {
    private MyCreationSingleVH singleViewHolder;
    private LessonWorkWallEntity selectedEntity;
    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;
    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;
    private AudioPlayerHelper audioPlayer;
    private int filterType = 0;

    @NonNull
    @Override
    protected BaseViewHolder<LessonWorkWallEntity> createItemViewHolder() {
        // The holder calls addListener on audioPlayer in its constructor, so this must run after
        // onCreate has created the player; the last holder made is kept for onStop.
        singleViewHolder = new MyCreationSingleVH(presenter, audioPlayer);
        return singleViewHolder;
    }

    /**
     * Stores the filter and reloads through the presenter, which restarts paging when the filter
     * value changes.
     */
    public void setFilter(int filterType) {
        this.filterType = filterType;
        presenter.loadWorks(filterType);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        audioPlayer = new AudioPlayerHelper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is owned by this fragment and released when the fragment is destroyed.
        audioPlayer.release();
    }

    @Override
    protected void onItemClick(View view, int position) {
        // Kept in selectedEntity so markCommentRead can read it after navigation starts.
        selectedEntity = presenter.getData().get(position);
        // Type "3" opens the oral detail for the class and type "2" opens the work detail; any
        // other type opens nothing but is still marked and tracked.
        if (String.valueOf(3).equals(selectedEntity.type)) {
            LightLessonRouter.openShowOralDetail(presenter.getCourseId(), selectedEntity.class_id, false, "");
        } else if (String.valueOf(2).equals(selectedEntity.type)) {
            mDependence.openLessonWorkDetail(activity, selectedEntity.works_id);
        }
        markCommentRead();
        trackWorkClick(presenter.getCourseId(), selectedEntity.class_id);
    }

    private void trackWorkClick(String courseId, String classId) {
        Map<String, Object> map = new HashMap<>();
        map.put("light_course_id", courseId);
        map.put("light_class_id", classId);
        // The click location is a fixed label sent with every click event.
        map.put("click_location", "课程");
        mTrackService.trackEvent("light_course_my_works_click", map);
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        // Returning false leaves long clicks unhandled.
        return false;
    }

    private void markCommentRead() {
        // Works without a teacher comment have nothing to mark.
        if (selectedEntity.teacher_comment == null) {
            return;
        }
        presenter.markCommentRead(selectedEntity.works_id, selectedEntity.teacher_comment.id);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until the list has built its item holder.
        if (singleViewHolder != null) {
            singleViewHolder.releaseAudio();
        }
    }

    @Override
    public void refreshList() {
        // Items are edited in place by the presenter, so a plain adapter refresh is enough.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        // Sets a light page background, the bottom load-more holder and the refresh spinner color.
        recyclerView.getRecyclerView().setBackgroundColor(Color.parseColor("#F5F8FB"));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        // The placeholder view is given the presenter so it can act on it.
        recyclerView.setPlaceHolderView(Injection.createPlaceHolderView(activity, presenter));
    }
}
