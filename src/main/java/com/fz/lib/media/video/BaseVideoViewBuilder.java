package com.fz.lib.media.video;

import android.content.Context;

import com.fz.lib.media.impl.BottomBarListener;
import com.fz.lib.media.impl.TopBarListener;
import com.fz.lib.media.impl.VideoCommonListener;

/**
 * Options of a {@link SimpleExoVideoView}; {@link #build} applies them to the given view (a new one when it is null).
 */
public class BaseVideoViewBuilder<T extends SimpleExoVideoView> {
    boolean showController = true;
    boolean gestureEnabled = true;
    boolean showLoading = true;
    boolean fullScreenEnabled = true;
    boolean showTopBar = true;
    boolean showSpeed;
    boolean showProgress = true;
    boolean looping;
    boolean autoPlay;
    boolean centerCrop;
    long hideControllerDelay = 3000L;
    float[] speeds = {1f};
    VideoCommonListener videoCommonListener;
    TopBarListener topBarListener;
    BottomBarListener bottomBarListener;

    public BaseVideoViewBuilder<T> setShowController(boolean showController) {
        this.showController = showController;
        return this;
    }

    public BaseVideoViewBuilder<T> setGestureEnabled(boolean gestureEnabled) {
        this.gestureEnabled = gestureEnabled;
        return this;
    }

    public BaseVideoViewBuilder<T> setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
        return this;
    }

    public BaseVideoViewBuilder<T> setFullScreenEnabled(boolean fullScreenEnabled) {
        this.fullScreenEnabled = fullScreenEnabled;
        return this;
    }

    public BaseVideoViewBuilder<T> setShowTopBar(boolean showTopBar) {
        this.showTopBar = showTopBar;
        return this;
    }

    public BaseVideoViewBuilder<T> setSpeedEnabled(boolean showSpeed) {
        this.showSpeed = showSpeed;
        return this;
    }

    public BaseVideoViewBuilder<T> setSpeeds(float[] speeds) {
        this.speeds = speeds;
        return this;
    }

    public BaseVideoViewBuilder<T> setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public BaseVideoViewBuilder<T> setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public BaseVideoViewBuilder<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public BaseVideoViewBuilder<T> setCenterCrop(boolean centerCrop) {
        this.centerCrop = centerCrop;
        return this;
    }

    public BaseVideoViewBuilder<T> setHideControllerDelay(long hideControllerDelay) {
        this.hideControllerDelay = hideControllerDelay;
        return this;
    }

    public BaseVideoViewBuilder<T> setVideoCommonListener(VideoCommonListener videoCommonListener) {
        this.videoCommonListener = videoCommonListener;
        return this;
    }

    public BaseVideoViewBuilder<T> setTopBarListener(TopBarListener topBarListener) {
        this.topBarListener = topBarListener;
        return this;
    }

    public BaseVideoViewBuilder<T> setBottomBarListener(BottomBarListener bottomBarListener) {
        this.bottomBarListener = bottomBarListener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public T build(Context context, T view) {
        T videoView = view != null ? view : (T) new SimpleExoVideoView(context);
        videoView.apply(this);
        return videoView;
    }
}
