/*
 * Lets callers drive a player (lifecycle, data source, controller, listeners and layout) without
 * holding the VideoView itself. SingleVideoViewDelegate implements it, and
 * VideoViewDelegateManager keeps instances by tag and uses getContext and release.
 */
package com.fz.module.dub.works.detail;

import android.content.Context;
import android.view.View;

import com.fz.lib.media.doubleplayersync.DoubleClickListener;
import com.fz.lib.media.impl.VideoCommonListener;

import videocontroller.StandardVideoController;

import videoplayer.player.VideoView;

interface VideoViewDelegate {
    /**
     * The shown implementation creates its player here, so this must come first.
     */
    void init(Context context);

    void release();

    void start();

    void addView(View child, int index);

    void setVideoController(StandardVideoController videoController);

    View getView();

    long getCurrentPosition();

    Context getContext();

    void setStateChangeListener(VideoView.SimpleOnStateChangeListener onClickListener, VideoCommonListener listener);

    void setDataSource(String path, String header);

    /**
     * The shown implementation sets course info from these two strings.
     */
    void setDataSourceWithHeaders(String path, String title);

    void pause();

    boolean isPlaying();

    void setDoubleClickListener(DoubleClickListener doubleClickListener);

}
