/*
 * Work-wall list fragment on a lazy-fetching base that supplies the adapter, recycler view and
 * presenter; this class supplies the row holder and the styling. Every row holder shares the one
 * AudioPlayerHelper built in onCreate and released in onDestroy, and onStop halts playback through
 * the latest holder. Like and comment-read refreshes from the presenter redraw the whole list.
 */
package com.fz.module.lightlesson.workWallList;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.mvp.LazyFetchListDataFragment;
import com.fz.lib.ui.refreshview.VerticalMoreViewHolder;
import com.fz.module.lightlesson.Injection;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.data.entity.LessonWorkWallEntity;
import com.fz.module.lightlesson.service.LightLessonService;
import com.fz.module.lightlesson.utils.AudioPlayerHelper;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;
import com.pelbelor.commonadapter.BaseViewHolder;

public class LessonWallListFragment extends LazyFetchListDataFragment<LessonWallListContract$Presenter, LessonWorkWallEntity> implements LessonWallListContract$View {
    /**
     * Only the most recently created holder is kept; since all holders share one player, stopping
     * through this holder stops whatever is playing.
     */
    private LessonWallSingleVH singleHolder;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/serviceLightLesson/lightLesson")
    LightLessonService mLightLessonService;

    private AudioPlayerHelper audioPlayer;

    @Override
    protected BaseViewHolder<LessonWorkWallEntity> createItemViewHolder() {
        // Each new holder registers itself as a listener on the shared player and replaces
        // singleHolder.
        singleHolder = new LessonWallSingleVH(presenter, audioPlayer);
        return singleHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Router.getInstance().inject(this);
        // Created in onCreate so it exists before any holder is built and before onDestroy
        // releases it.
        audioPlayer = new AudioPlayerHelper();
    }

    @Override
    protected void onItemClick(View view, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released with the fragment, since holders built for a recreated view still use it.
        audioPlayer.release();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Null until the adapter has built a row, for example when the fragment stops before any
        // data is shown.
        if (singleHolder != null) {
            singleHolder.stopAudio();
        }
    }

    @Override
    public void refreshLikeState() {
        // Rebinds every visible row, because the presenter edits entities in place without
        // reporting their positions.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCommentState() {
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initContentViews() {
        super.initContentViews();
        hideToolbar();
        recyclerView.getRecyclerView().setBackgroundColor(Color.parseColor("#F5F8FB"));
        recyclerView.setMoreViewHolder(new VerticalMoreViewHolder());
        recyclerView.getXSwipeRefreshLayout().setColorSchemeColors(ContextCompat.getColor(activity, R.color.c1));
        recyclerView.setPlaceHolderView(Injection.createPlaceHolderView(activity, presenter));
    }

    @Override
    protected boolean handleItemLongClick(View view, int position) {
        return false;
    }
}
