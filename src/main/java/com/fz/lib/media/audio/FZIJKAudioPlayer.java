/*
 * Audio player backed by IjkMediaPlayer, built on the listener logic of FZIJKBaseAudioPlayer. open
 * tears down any previous player, takes audio focus and prepares a new one asynchronously. The
 * base onPrepared then calls start(true), which seeks to the position given to open, for example
 * open(url, 30000) resumes at 30000. release stops and frees the native player and gives focus
 * back, and getCurrentPosition keeps seekPosition current so the last position survives a release.
 */
package com.fz.lib.media.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.PowerManager;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.utils.FZMediaLog;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class FZIJKAudioPlayer extends FZIJKBaseAudioPlayer {

    public FZIJKAudioPlayer(Context context) {
        super(context);
    }

    /**
     * Returns 0 without a player; the base onPrepared uses this value to decide whether to wait
     * 500 ms.
     */
    @Override
    public int getDuration() {
        if (mediaPlayer != null) {
            return (int) mediaPlayer.getDuration();
        }
        return 0;
    }

    @Override
    public void open(String url, int seekPosition) {
        super.open(url, seekPosition);
        if (url == null) {
            return;
        }
        // Only https URLs go through the SDK's URL resolution, which can hand back a local proxy
        // address; other URLs are used as given.
        if (url.startsWith("https")) {
            url = FZMediaSDK.getInstance().getPlayableUrl(url);
        }
        this.opened = true;
        this.seekPosition = seekPosition;
        // Releasing first means each open replaces the previous player, and the release also
        // cancels any pending deferred prepare.
        release();
        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN);
            mediaPlayer = new IjkMediaPlayer();
            if (wakeModeEnabled) {
                mediaPlayer.setWakeMode(context, PowerManager.PARTIAL_WAKE_LOCK);
            }
            int playerState = FZMediaConstants.STATE_OPENING;
            if (playerListener != null) {
                playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_OPENING, null, this);
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setDataSource(url);
            // Preparation finishes in the base onPrepared callback. Any failure in this block goes
            // to handleError, which releases again and reports CALLBACK_ERROR.
            mediaPlayer.prepareAsync();
            mediaPlayer.setSpeed(speed);
        } catch (Exception e) {
            handleError(FZMediaConstants.CALLBACK_ERROR, "open", e.getMessage());
        }
    }

    @Override
    public void release() {
        super.release();
        if (mediaPlayer != null) {
            try {
                int playerState = FZMediaConstants.STATE_IDLE;
                // Runs stop, reset and release in that order; if one of them throws, release alone
                // is tried again so the native player is still freed.
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                try {
                    mediaPlayer.release();
                } catch (Exception e2) {
                    FZMediaLog.logInfo("TAG", e2.toString());
                }
            }
        }
        if (context != null) {
            try {
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                am.abandonAudioFocus(null);
            } catch (Exception e) {
            }
        }
        // Cleared again here so the field is null even after the error path has run.
        mediaPlayer = null;
    }

    @Override
    public void start(boolean immediately) {
        super.start(immediately);
        try {
            if (!opened) {
                return;
            }
            if (mediaPlayer == null) {
                return;
            }
            // Seeks only on the prepared path, where immediately is true, and only for a positive
            // stored position.
            if (immediately && seekPosition > 0) {
                mediaPlayer.seekTo(seekPosition);
            }
            mediaPlayer.start();
            int playerState = FZMediaConstants.STATE_STARTED;
        } catch (Exception e) {
            handleError(FZMediaConstants.CALLBACK_ERROR, "start", e.getMessage());
        }
    }

    /**
     * Falls back to the last recorded position once the player is gone.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null) {
            seekPosition = (int) mediaPlayer.getCurrentPosition();
        }
        return seekPosition;
    }
}
