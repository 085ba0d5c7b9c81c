/*
 * Coordinates a video player with an optional separate audio player, acting as the PlayerListener
 * for both and forwarding state changes to the video player's event listeners. A stop, completion
 * or error from either player destroys both. The video's prepared state is passed on only when no
 * audio player exists or the audio is already playing. Returning to portrait resets the video view
 * to fill its parent. The getters report progress, duration and position, giving 0 when there is
 * no video player.
 */
package com.fz.lib.media.video;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.player.FZAudioPlayer;
import com.fz.lib.media.player.FZIPlayer;
import com.fz.lib.media.player.FZVideoPlayer;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.utils.FZMediaUtils;

/**
 *
 *  自定播放器视图
 */
public class FZCustomVideoView extends LinearLayout implements FZIPlayer.PlayerListener {

    /**
     * 屏幕状态
     */
    private int screenType;
    /**
     * 视频播放器
     */
    public FZVideoPlayer videoPlayer;
    /**
     * 音频播放器
     */
    private FZAudioPlayer audioPlayer;
    /**
     * Its layout params are cast to RelativeLayout.LayoutParams, so this view must sit inside a
     * RelativeLayout.
     */
    private VideoView videoView;


    protected FZCustomVideoView() {
        super(null);
    }

    // 手机方向改变
    @Override protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            screenType = FZMediaConstants.SCREEN_TYPE_LANDSCAPE;
            RelativeLayout.LayoutParams layoutParams = videoView == null ? null : (RelativeLayout.LayoutParams) videoView.getLayoutParams();
            int windowWidth = FZMediaUtils.getWindowWidth((Activity) getContext());
            int windowHeight = FZMediaUtils.getWindowHeight((Activity) getContext());
        }else{
            // Portrait restores the video view to full parent width and height; with no video
            // view, only screenType changes.
            screenType = FZMediaConstants.SCREEN_TYPE_PORTRAIT;
            RelativeLayout.LayoutParams layoutParams = videoView == null ? null : (RelativeLayout.LayoutParams) videoView.getLayoutParams();

            if (layoutParams != null) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                videoView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override public boolean onPlayerStatus(int state, String data, FZIPlayer player) {
        // Every exception in the dispatch is swallowed and true is returned regardless, so a
        // failure here never reaches the calling player.
        try {
            FZMediaLog.logError(getClass().getSimpleName(), "onStateChange: " + player.getClass().getSimpleName() + state + ":" + data);
            // For the audio player, only prepared and the terminal states have any effect; its
            // other states are dropped.
            if (player instanceof FZAudioPlayer) {
                if (state == FZMediaConstants.STATE_PREPARED) {
                    if (videoPlayer.getState() == FZMediaConstants.STATE_PLAYING) {
                        audioPlayer.setOpened(false);
                    }
                } else if (state == FZMediaConstants.STATE_STOPPED || state == FZMediaConstants.STATE_COMPLETED || state == FZMediaConstants.STATE_ERROR) {
                    if (videoPlayer != null) {
                        // Listeners hear the audio player's terminal state through the video
                        // player before both players are destroyed.
                        videoPlayer.notifyPlayerEventListener(state, data);
                        videoPlayer.destroy();
                    }
                    if (audioPlayer != null)
                        audioPlayer.destroy();
                }
            } else {
                if (null != videoPlayer) {
                    if (state == FZMediaConstants.STATE_PREPARED) {
                        // With an audio player present, video prepared is forwarded only if audio
                        // is already playing; otherwise the event is dropped, and a failing
                        // getState is printed and ignored.
                        if (audioPlayer != null) {
                            try {
                                if (audioPlayer.getState() == FZMediaConstants.STATE_PLAYING) {
                                    videoPlayer.notifyPlayerEventListener(FZMediaConstants.STATE_PREPARED, data);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            videoPlayer.notifyPlayerEventListener(FZMediaConstants.STATE_PREPARED, data);
                        }
                    } else if (state == FZMediaConstants.STATE_STOPPED || state == FZMediaConstants.STATE_COMPLETED || state == FZMediaConstants.STATE_ERROR) {
                        // Listeners receive the terminal state before destroy runs on both
                        // players.
                        videoPlayer.notifyPlayerEventListener(state, data);
                        videoPlayer.destroy();
                        if (audioPlayer != null)
                            audioPlayer.destroy();
                    }else if (state == FZMediaConstants.STATE_BUFFERING_START) {
                        videoPlayer.notifyPlayerEventListener(FZMediaConstants.STATE_BUFFERING_START, data);
                    }else if (state == FZMediaConstants.STATE_BUFFERING_END) {
                        videoPlayer.notifyPlayerEventListener(FZMediaConstants.STATE_BUFFERING_END, data);
                    }else if(state ==  FZMediaConstants.STATE_SEEK_COMPLETED){
                        videoPlayer.notifyPlayerEventListener(FZMediaConstants.STATE_SEEK_COMPLETED, data);
                    }else {
                        videoPlayer.notifyPlayerEventListener(state, data);
                    }
                }
            }
        } catch (Exception e){
        }
        return true;
    }


    public int getState() {
        if (null != videoPlayer) {
            return videoPlayer.getState();
        }
        // Returns 0 when no video player is set.
        return 0;
    }

    /**
     * Returns position/duration, e.g. 30000/120000 = 0.25. A null player or a zero duration leaves
     * 0.
     */
    public float getPlayProgress() {
        float percent = 0;
        try {
            int position = videoPlayer.syncPosition();
            int duration = videoPlayer.getDuration();
            if (duration != 0) {
                percent = position / (float) duration;
            }
        } catch (Exception ignored) {

        }
        return percent;
    }
    public int getDuration() {
        return videoPlayer!=null? videoPlayer.getDuration() : 0;
    }

    public int getCurrentPosition() {
        return videoPlayer!=null? videoPlayer.syncPosition() : 0;
    }

    public void setSeek(int seek) {
    }


    public int getScreenType() {
        // Set only by onConfigurationChanged, so it keeps its default until the first orientation
        // change.
        return screenType;
    }

    public void setMute(boolean mute) {
        try {
            // With a separate audio player the two get opposite mute states: mute=true mutes the
            // video player and unmutes the audio player, and false does the reverse.
            if(audioPlayer!=null) {
                if (mute) {
                    audioPlayer.setMute(false);
                    videoPlayer.setMute(true);
                } else {
                    audioPlayer.setMute(true);
                    videoPlayer.setMute(false);
                }
            }else{
                if (mute) {
                    videoPlayer.setMute(true);
                }else{
                    videoPlayer.setMute(false);
                }
            }
        }catch (Exception e){
        }

    }

    /**
     * Returns the field itself, which may be null.
     */
    public FZVideoPlayer getVideoPlayer() {
        return videoPlayer;
    }

}
