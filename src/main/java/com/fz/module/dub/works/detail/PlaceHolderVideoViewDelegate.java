/*
 * A VideoViewDelegate that does nothing: playback, view and listener calls are empty, and the
 * getters return null, 0 or false. Only setDataSourceWithHeaders and setDoubleClickListener do any
 * work, by handing this delegate and their arguments to VideoViewHelper. Callers that use it must
 * handle getContext and getView returning null.
 */
package com.fz.module.dub.works.detail;

import android.content.Context;
import android.view.View;

import com.fz.lib.media.doubleplayersync.DoubleClickListener;
import com.fz.lib.media.impl.VideoCommonListener;

import videocontroller.StandardVideoController;

import videoplayer.player.VideoView;

/**
 * 占位用的VideoViewDelegate
 */
public class PlaceHolderVideoViewDelegate implements VideoViewDelegate {
    @Override
    public void addView(View videoView, int position) {

    }

    @Override
    public void setDataSourceWithHeaders(String url1, String url2) {
        VideoViewHelper.setVideoInfo(this, url1, url2);
    }

    @Override
    public void setDataSource(String url1, String url2) {

    }

    @Override
    public void setVideoController(StandardVideoController controller) {

    }

    @Override
    public void setStateChangeListener(VideoView.SimpleOnStateChangeListener listener, VideoCommonListener videoListener) {

    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void setDoubleClickListener(DoubleClickListener doubleClickListener) {
        // The listener goes to VideoViewHelper along with this delegate; nothing is stored here.
        VideoViewHelper.setDoubleClickListener(this, doubleClickListener);
    }

    @Override
    public void release() {

    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public long getCurrentPosition() {
        return 0;
    }

    @Override
    public View getView() {
        // Null, so a caller that adds this to a layout must check for it first.
        return null;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }
}
