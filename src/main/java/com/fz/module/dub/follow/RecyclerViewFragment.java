/*
 * Shows a vertical list of videos and plays at most one at a time inline, moving a single shared
 * VideoView into the player container of whichever row was tapped. Taps reach startPlay through
 * onItemChildClick. startPlay releases any current playback, sets the new source, attaches the
 * controller to the row and starts the player. The two positions act as shared state. The state
 * listener set up in initPlayer copies the playing row into resumePosition when the player goes
 * idle, and onResume replays that row. initView must run before initData, because initData
 * notifies the adapter that initView creates.
 */
package com.fz.module.dub.follow;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fz.module.dub.R;

import demo.BaseFragment;
import demo.DataUtil;
import demo.OnItemChildClickListener;
import demo.Utils;
import demo.VideoBean;
import demo.VideoRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import videocontroller.StandardVideoController;
import videocontroller.component.CompleteView;
import videocontroller.component.ErrorView;
import videocontroller.component.GestureView;
import videocontroller.component.TitleView;
import videocontroller.component.VodControlView;

import videoplayer.player.VideoView;

public class RecyclerViewFragment extends BaseFragment implements OnItemChildClickListener {
    protected RecyclerView recyclerView;
    protected VideoRecyclerViewAdapter adapter;
    /**
     * One player instance is reused for every row. It is taken out of its old parent before being
     * added to a new row.
     */
    protected VideoView videoView;
    protected StandardVideoController controller;
    protected ErrorView errorView;
    protected CompleteView completeView;
    protected TitleView titleView;
    protected List<VideoBean> videoList = new ArrayList<>();
    /**
     * -1 means no row is playing. startPlay sets it only after the player starts, and releaseVideo
     * and the idle listener both put it back to -1.
     */
    protected int playingPosition =-1;
    /**
     * Row to restart in onResume. Only the idle-state listener writes it, and resumePlaying leaves
     * it set after use, so every later resume targets the same row.
     */
    protected int resumePosition = -1;
    protected LinearLayoutManager layoutManager;

    /**
     * 释放资源
     */
    private void releaseVideo() {
        // Releases playback, then leaves full screen and forces portrait so the list comes back in
        // its normal orientation. playingPosition is cleared last, so if release reports state 0
        // to the listener from initPlayer, that listener still sees the old row.
        videoView.release();
        if (videoView.isFullScreen()) {
            videoView.stopFullScreen(getActivity());
        }
        if (getActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        playingPosition = -1;
    }

    protected void initPlayer() {
        videoView = new VideoView<>(getActivity());
        videoView.setOnStateChangeListener(new VideoView.SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 0: idle state
                if (playState == 0) {
                    // Taking the view out of its row on idle stops a stopped player from staying
                    // inside a row that may be recycled. The row index is saved for resumePlaying
                    // before playingPosition is cleared.
                    Utils.removeViewFormParent(videoView);
                    resumePosition =  playingPosition;
                    playingPosition = -1;
                }
            }
        });
        controller = new StandardVideoController(getActivity());
        errorView = new ErrorView(getActivity());
        controller.addComponent(errorView);
        completeView = new CompleteView(getActivity());
        controller.addComponent(completeView);
        titleView = new TitleView(getActivity());
        controller.addComponent(titleView);
        VodControlView vodControlView = new VodControlView(getActivity());
        controller.addComponent(vodControlView);
        GestureView gestureView = new GestureView(getActivity());
        controller.addComponent(gestureView);
        controller.setEnableOrientation(true);
        // The controller reaches the screen only through videoView, and startPlay later attaches
        // it to each tapped row's prepare view.
        videoView.setVideoController(controller);
    }

    protected void resumePlaying() {
        if (resumePosition == -1) {
            return;
        }
        startPlay(resumePosition);
    }

    protected void startPlay(int position) {
        // Tapping the row that is already playing does nothing. Tapping another row, for example
        // row 5 while row 2 plays, first releases row 2 and then loads row 5.
        if (playingPosition == position) {
            return;
        }
        if (playingPosition != -1) {
            releaseVideo();
        }
        VideoBean videoBean = videoList.get(position);
        videoView.setDataSource(videoBean.getUrl(), "");
        // findViewByPosition returns null for rows that are not laid out. In that case the source
        // stays set but nothing starts, and playingPosition stays -1.
        View itemView = layoutManager.findViewByPosition(position);
        if (itemView == null) {
            return;
        }
        // The holder is read from the item view's tag, so the adapter must store its VideoHolder
        // there; any other tag throws ClassCastException.
        VideoRecyclerViewAdapter.VideoHolder viewHolder = (VideoRecyclerViewAdapter.VideoHolder) itemView.getTag();
        controller.attachView(viewHolder.prepareView, true);
        // The shared view must leave its previous parent before addView, because a view can have
        // only one parent. Index 0 makes it the first child, which is where the detach listener
        // looks for it with getChildAt(0).
        Utils.removeViewFormParent(videoView);
        viewHolder.playerContainer.addView(videoView, 0);

        getVideoViewManager().setCurrentPlayer(videoView,"list");
        videoView.start();
        // Set only after start, so a row counts as playing only once the player is running in it.
        playingPosition = position;
    }

    @Override
    public void onItemChildClick(int position) {
        startPlay(position);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.module_dub_fragment_recycler_view;
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays resumePosition, which stays -1 until the player has gone idle at least once, so
        // the first resume does nothing.
        resumePlaying();
    }

    protected void pause() {
        releaseVideo();
    }

    @Override
    protected void initData() {
        // Appends the demo list to videoList and refreshes the adapter built in initView. Each
        // call appends again rather than replacing the list.
        super.initData();
        List<VideoBean> data = DataUtil.getVideoList();
        videoList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        initPlayer();
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Kept in a field because startPlay uses it to find the on-screen view of a row.
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new VideoRecyclerViewAdapter(videoList);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Runs for every row that scrolls out. The player is released only when this row's
                // container holds the shared view as its first child, as startPlay places it, and
                // the player is not in full screen.
                FrameLayout playerContainer = view.findViewById(R.id.player_container);
                View v = playerContainer.getChildAt(0);
                if (v != null && v == videoView && !videoView.isFullScreen()) {
                    releaseVideo();
                }
            }
        });
        View add = findViewById(R.id.add);
        add.setVisibility(View.VISIBLE);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.addVideos(DataUtil.getVideoList());
            }
        });

    }
}
