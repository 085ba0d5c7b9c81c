/*
 * Base audio player that turns IjkMediaPlayer events into FZMediaConstants callbacks for a single
 * PlayerListener. open, start, release and getDuration here only log or return defaults;
 * subclasses override them and call super. This class owns the handling of prepare, completion,
 * info, seek and error events. Because getDuration returns 0 here, onPrepared waits on a Timer
 * before it finishes, unless a subclass reports a real duration. Errors go through handleError,
 * which releases before it reports.
 */
package com.fz.lib.media.audio;

import android.content.Context;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.player.FZIPlayer;
import com.fz.lib.media.utils.FZMediaLog;

import java.util.Timer;
import java.util.TimerTask;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class FZIJKBaseAudioPlayer implements FZIPlayer,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnPreparedListener, IMediaPlayer.OnInfoListener {

    protected IjkMediaPlayer mediaPlayer;

    protected int seekPosition;

    protected String tag = "";

    protected boolean opened = true;//是否打开,若没打开则禁止start

    /**
     * When true, finishing preparation starts playback at once through start(true).
     */
    public boolean autoStart = true;
    protected boolean wakeModeEnabled;

    /**
     * Applied to the player only when preparation finishes.
     */
    protected boolean looping;
    protected float speed = 1.0f;
    /**
     * Timer and task are set only while a deferred prepare is pending; cancelTimer clears both.
     */
    protected Timer timer;
    protected TimerTask timerTask;
    protected Context context;

    protected FZIPlayer.PlayerListener playerListener;

    public FZIJKBaseAudioPlayer(Context context) {
        int playerState = FZMediaConstants.STATE_IDLE;
        this.context = context;
        tag = getClass().getSimpleName();
    }

    /**
     * Both are cancelled and nulled only when a timer exists, and failures are ignored, so with
     * nothing pending the call does nothing.
     */
    protected void cancelTimer() {
        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception e) {
            }
            try {
                timerTask.cancel();
                timerTask = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * release runs before the listener hears about the error, so the player is already torn down
     * when the callback arrives. The message passed on is "<step>-error: <msg>".
     */
    public void handleError(int type, String tag, String msg) {
        FZMediaLog.logInfo(this.tag, tag + "-error: " + msg);
        int playerState = FZMediaConstants.STATE_ERROR;
        release();
        if (playerListener != null) {
            playerListener.onPlayerStatus(type, tag + "-error: " + msg, this);
        }
    }

    public void open(String path, int seekPosition) {
        FZMediaLog.logInfo(tag, "open:" + path + ": " + seekPosition);
    }

    /**
     * Cancels the timer first so a pending retry cannot run this twice. When deferred, it runs on
     * the Timer's background thread rather than the thread that delivered onPrepared.
     */
    void handlePrepared(IMediaPlayer mp) {
        cancelTimer();
        int playerState = FZMediaConstants.STATE_PREPARED;
        if (playerListener != null) {
            playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_PREPARED, null, this);
        }
        if (looping) {
            mp.setLooping(true);
        }
        if (autoStart) {
            start(true);
        }
    }

    @Override
    public void onPrepared(final IMediaPlayer mp) {
        try {
            if (getDuration() > 0) {
                handlePrepared(mp);
            } else {
                // 时长未就绪时延迟500毫秒再处理
                cancelTimer();
                timer = new Timer();
                timerTask = new TimerTask() {

                    @Override
                    public void run() {
                        handlePrepared(mp);
                    }
                };
                // Only one retry is made: after 500 ms handlePrepared runs whether or not the
                // duration has become positive.
                timer.schedule(timerTask, 500);
            }
        } catch (Exception e) {
            handleError(FZMediaConstants.CALLBACK_ERROR, "onPrepared", e.getMessage());
        }
    }

    public int getDuration() {
        return  0;
    }

    @Override
    public boolean onInfo(IMediaPlayer iMediaPlayer, int i, int i1) {
        if (playerListener != null) {
            if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_START) {
                return playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_BUFFERING_START, null, this);
            } else if (i == IMediaPlayer.MEDIA_INFO_BUFFERING_END) {
                return playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_BUFFERING_END, null, this);
            }
        }
        return false;
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        try {
            long position = mp.getCurrentPosition();
            long duration = mp.getDuration();
            // A completion counts only within 3000 ms of the end. Example: duration 180000 and
            // position 178500 leave 1500, which gives CALLBACK_COMPLETED; position 60000 leaves
            // 120000, which is reported as CALLBACK_ERROR.
            if ((duration - position) <= 3000) {
                int playerState = FZMediaConstants.STATE_COMPLETED;// 播放完成
                if (playerListener != null) {
                    playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_COMPLETED, null, this);
                }
            } else {
                int playerState = FZMediaConstants.STATE_ERROR;// 播放出错
                if (playerListener != null) {
                    playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_ERROR, null, this);
                }
            }
        } catch (Exception e) {
            FZMediaLog.logInfo(tag, "onCompletion-error: " + e.getMessage());
            int playerState = FZMediaConstants.STATE_ERROR;// 播放出错
            if (playerListener != null) {
                playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_ERROR, "onCompletion: " + e.getMessage(),
                        this);
            }
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (playerListener != null) {
            playerListener.onPlayerStatus(FZMediaConstants.CALLBACK_SEEK_COMPLETED, null, this);
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        int playerState = FZMediaConstants.STATE_ERROR;
        int type = FZMediaConstants.CALLBACK_ERROR;
        // IO and timeout errors map to CALLBACK_ERROR_IO and unsupported media to
        // CALLBACK_ERROR_UNSUPPORTED; every other code stays CALLBACK_ERROR. The message passed on
        // is "what:extra".
        switch (what) {
            case 1:
                type = FZMediaConstants.CALLBACK_ERROR;
                break;
            case IMediaPlayer.MEDIA_ERROR_IO:
            case IMediaPlayer.MEDIA_ERROR_TIMED_OUT:
                type = FZMediaConstants.CALLBACK_ERROR_IO;
                break;
            case IMediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                type = FZMediaConstants.CALLBACK_ERROR_UNSUPPORTED;
                break;
            default:
                break;
        }
        if (playerListener != null) {
            return playerListener.onPlayerStatus(type, "" + what + ":" + extra, this);
        }
        // Without a listener, the error is still reported back to the player as handled.
        return true;
    }

    /**
     * Subclasses extend this and must call super, so that a pending prepare timer is cancelled.
     */
    public void release() {
        cancelTimer();
    }

    public void setPlayerListener(PlayerListener playerListener) {
        this.playerListener = playerListener;
    }

    public void setWakeModeEnabled(boolean wakeModeEnabled) {
        this.wakeModeEnabled = wakeModeEnabled;
    }

    public void start(boolean onPrepared) {
        FZMediaLog.logInfo(tag, "start:" + onPrepared);
    }

    /**
     * Stopping is a release, so playing again needs a fresh open.
     */
    public void stop() {
        FZMediaLog.logInfo(tag, "stop");
        release();
    }
}
