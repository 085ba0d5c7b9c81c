/*
 * Wraps a single VideoView and forwards playback, data-source, controller and listener calls to
 * it. The VideoView exists only after init, so before that each forwarding call does nothing and
 * each getter returns false, 0 or null. addView and setDoubleClickListener go through
 * VideoViewHelper with this delegate instead.
 */
package com.fz.module.dub.works.detail;

import android.content.Context;
import android.view.View;

import com.fz.lib.media.doubleplayersync.DoubleClickListener;
import com.fz.lib.media.impl.VideoCommonListener;

import videocontroller.StandardVideoController;

import videoplayer.player.VideoView;

public class SingleVideoViewDelegate implements VideoViewDelegate {
    private Context context;
    private VideoView videoView;

    @Override
    public boolean isPlaying() {
        // Returns false before init, when there is no player yet.
        return videoView == null ? false : videoView.isPlaying();
    }

    @Override
    public void pause() {
        if (videoView == null) {
            return;
        }
        videoView.pause();
    }

    @Override
    public void setDataSource(String dataSource, String header) {
        if (videoView == null) {
            return;
        }
        videoView.setDataSource(dataSource, header);
    }

    @Override
    public void setDataSourceWithHeaders(String path, String name) {
        if (videoView == null) {
            return;
        }
        // This passes path and name to setCourseInfo, not to setDataSource.
        videoView.setCourseInfo(path, name);
    }

    @Override
    public void setStateChangeListener(VideoView.SimpleOnStateChangeListener onClickListener, VideoCommonListener videoCommonListener) {
        if (videoView == null) {
            return;
        }
        videoView.setOnStateChangeListener(onClickListener);
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public long getCurrentPosition() {
        // Reports 0 before init.
        return videoView == null ? 0 : videoView.getCurrentPosition();
    }

    @Override
    public View getView() {
        // null before init.
        return videoView;
    }

    @Override
    public void setVideoController(StandardVideoController videoController) {
        if (videoView == null) {
            return;
        }
        videoView.setVideoController(videoController);
    }

    @Override
    public void init(Context context) {
        // Every call builds a new VideoView. The context is kept for getContext, which
        // VideoViewDelegateManager checks for an Application context.
        videoView = new VideoView(context);
        this.context = context;
    }

    @Override
    public void release() {
        if (videoView == null) {
            return;
        }
        // Does nothing before init.
        videoView.release();
    }

    @Override
    public void start() {
        if (videoView == null) {
            return;
        }
        videoView.start();
    }

    @Override
    public void addView(View view, int index) {
        VideoViewHelper.bindView(this,view,index);
    }

    @Override
    public void setDoubleClickListener(DoubleClickListener doubleClickListener) {
        VideoViewHelper.setDoubleClickListener(this, doubleClickListener);
    }
}
