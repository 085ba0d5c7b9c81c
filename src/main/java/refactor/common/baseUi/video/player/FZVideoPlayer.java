/*
 * Drives video playback through a supplied VideoView and registers the shared base player as its
 * prepared, info, error and completion listener. open releases the previous playback, makes the
 * view visible and sets the path. The VideoView then prepares the file, and onPrepared here
 * applies muting before the base logic starts playback at the saved position. release hides the
 * view and stops playback, so the view is shown only between open and release.
 */
package refactor.common.baseUi.video.player;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.View;
import android.widget.VideoView;

/**
 * 视频播放器
 */
public class FZVideoPlayer extends FZBasePlayer {
    private VideoView videoView;

    public FZVideoPlayer(VideoView videoView,Context context, boolean muted, String tag) {
        super(context);
        initPlayer(videoView,context, muted, tag);
    }

    private void initPlayer(VideoView videoView1, Context context, boolean mute, String playerTag) {
        videoView = videoView1;
        muted = mute;
        tag = playerTag;
        videoView.setOnPreparedListener(this);
        try {
            // VideoView.setOnInfoListener exists only from API 17, so older devices get the info
            // listener on the MediaPlayer in onPrepared instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                videoView.setOnInfoListener(this);
        } catch (Exception ignored) {
        }
        videoView.setOnErrorListener(this);
        videoView.setOnCompletionListener(this);
    }

    @Override
    public int getDuration() {
        if (videoView != null)
            return videoView.getDuration();
        return 0;
    }

    @Override
    public void open(String path, int pos) {
        super.open(path, pos);
        // A null path is ignored apart from the log, leaving the current playback untouched.
        if (path == null) return;

        position = pos;

        // position is set before release, and release does not change it, so start(true) after
        // preparation seeks to pos.
        release();

        this.state = 1;
        videoView.setVisibility(View.VISIBLE);
        videoView.setVideoPath(path);
        // A background set on a VideoView is drawn over the video, so it is cleared here.
        videoView.setBackgroundColor(Color.TRANSPARENT);
        videoView.requestFocus();
    }


    @Override
    public void pause() {
        super.pause();
        try {
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                // Saves the paused position so that a later start(true) resumes there.
                position = getCurrentPosition();
                state = 4;
            }
        } catch (Exception e) {
            state = -1;
            if (callback != null)
                callback.onPlayerEvent(tag, 104, e.getMessage(), this);
        }
    }


    @Override
    public void release() {
        cancelTimer();
        if (videoView != null) {
            try {
                state = 0;
                // The view is hidden before stopPlayback, and any exception is swallowed so that
                // super.release still runs.
                videoView.setVisibility(View.GONE);
                videoView.stopPlayback();
            } catch (Exception ignored) {
            }
        }
        super.release();
    }

    @Override
    public void seekTo(int msec) {
        super.seekTo(msec);
        if (videoView != null) {
            position = msec;
            videoView.seekTo(msec);
        }
    }

    @Override
    public void start(boolean isOpen) {
        super.start(isOpen);
        try {
            if (videoView != null && !videoView.isPlaying()) {
                // There is no autoStart gate here, unlike the audio player, so a successful
                // preparation always starts playback.
                if (isOpen && position > 0) videoView.seekTo(position);
                videoView.start();
                state = 3;
            }
        } catch (Exception e) {
            state = -1;
            if (callback != null)
                callback.onPlayerEvent(tag, 104, e.getMessage(), this);
        }
    }

    public int getCurrentPosition() {
        if (videoView != null)
            position = videoView.getCurrentPosition();
        return position;
    }

    public boolean isPlaying() {
        if (videoView != null)
            return videoView.isPlaying();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // VideoView has no volume control of its own, so muting is applied to the MediaPlayer each
        // time it is prepared.
        if (muted)
            mp.setVolume(0, 0);
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
                mp.setOnInfoListener(this);
        } catch (Exception ignored) {
        }
        // The base logic runs last, so muting and the info listener are in place before it may
        // call start(true).
        super.onPrepared(mp);
    }

}
