/*
 * Holds the state and MediaPlayer event handling shared by the audio and video players. Subclasses
 * override open, pause, start, seekTo, release and getDuration, and call these versions first to
 * log. The listener methods here turn MediaPlayer callbacks into state changes and numbered
 * events, sent to one PlayerCallBack along with the player's tag. onPrepared waits until
 * getDuration is positive, checking once more by timer if needed, then sends event 108 and calls
 * the subclass's start(true). Subclasses cancel the shared timer when they release.
 */
package refactor.common.baseUi.video.player;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.Timer;
import java.util.TimerTask;

import refactor.thirdParty.FZLog;

/**
 * 音视频播放器公用属性
 */
public class FZBasePlayer implements FZIPlayer, MediaPlayer.OnErrorListener, MediaPlayer.OnSeekCompleteListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener {

    protected PlayerCallBack callback;
    protected MediaPlayer mediaPlayer;
    /**
     * Playback position in milliseconds, cached by subclasses; start(true) seeks here after
     * preparation.
     */
    protected int position;
    /**
     * Applied to the MediaPlayer only once preparation has a positive duration.
     */
    protected boolean looping;
    protected boolean muted = false;
    // 0 idle, 1 opening, 2 prepared, 3 started, 4 paused, 5 complete, -1 error
    protected int state = 0;
    /**
     * Passed as the first argument of every callback event, so one callback can tell players
     * apart. Subclasses replace it with their own tag.
     */
    protected String tag = FZBasePlayer.class.getSimpleName();
    protected Context context;
    protected Timer timer;
    protected TimerTask timerTask;

    public FZBasePlayer(Context context) {
        this.context = context;
    }

    /**
     * The task is cancelled only when a timer exists; onPrepared always creates the two together.
     * Each cancel has its own try block, so a failure in one does not skip the other.
     */
    protected void cancelTimer() {
        if (timer != null) {
            try {
                timer.cancel();
                timer = null;
            } catch (Exception ignored) {
            }
            try {
                timerTask.cancel();
                timerTask = null;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Zero means the length is not known yet, and onPrepared treats it as not ready.
     */
    public int getDuration() {
        return 0;
    }

    public int getState() {
        return state;
    }

    public void open(String videoPath) {
        open(videoPath, 0);
    }

    /**
     * The base control methods only log, and subclasses call them before doing their own work.
     */
    public void open(String path, int pos) {
        FZLog.d(getClass().getSimpleName(), "open:" + path + ": " + pos);
    }

    public void pause() {
        FZLog.d(getClass().getSimpleName(), "pause");
    }

    /**
     * Only drops the reference. Subclasses stop and release the real player before calling this.
     */
    public void release() {
        mediaPlayer = null;
    }

    public void seekTo(int msec) {
        FZLog.d(getClass().getSimpleName(), "seekTo: " + msec);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setCallBack(PlayerCallBack callBack) {
        this.callback = callBack;
    }

    public void start(boolean isOpen) {
        FZLog.d(getClass().getSimpleName(), "start:" + isOpen);
    }

    public void stop() {
        FZLog.d(getClass().getSimpleName(), "stop");
        // stop is a full release, so playback cannot resume and open must be called again.
        release();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            int currentPos = mp.getCurrentPosition();
            int endLimitMs = 5000;
            int duration = mp.getDuration();
            // A completion within 5 s of the reported end counts as finished (state 5, event 106);
            // an earlier one is treated as failed playback (state -1, event 104). For example,
            // duration 60000 and position 57000 leave 3000, which is at most 5000, so it counts as
            // a normal finish. Position 30000 leaves 30000 and is reported as an error.
            if (duration - currentPos <= endLimitMs) {
                // 认为播放完成了
                state = 5;
                if (callback != null)
                    callback.onPlayerEvent(tag, 106, null, this);
            } else {
                // 认为播放失败了
                state = -1;
                if (callback != null)
                    callback.onPlayerEvent(tag, 104, null, this);
            }
        } catch (Exception e) {
            state = -1;
            if (callback != null)
                callback.onPlayerEvent(tag, 104, e.getMessage(), this);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = -1;
        int type;
        // Unsupported media maps to 105, IO and timeout errors map to 103, and every other error
        // maps to 104. The message carries the two codes as "what:extra".
        switch (what) {
            case MediaPlayer.MEDIA_ERROR_UNSUPPORTED:
                type = 105;
                break;
            case MediaPlayer.MEDIA_ERROR_IO:
            case MediaPlayer.MEDIA_ERROR_TIMED_OUT:
                type = 103;
                break;
            default:
                type = 104;
                break;
        }
        if (callback != null)
            return callback.onPlayerEvent(tag, type, what + ":" + extra, this);
        // Returning true tells MediaPlayer the error is handled, so the completion listener is not
        // called as well. When a callback is set, its return value decides instead.
        return true;
    }


    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (callback != null) {
            // Only buffering start (event 102) and buffering end (event 101) are forwarded; any
            // other info code, or no callback, returns false.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START)
                return callback.onPlayerEvent(tag, 102, null, this);
            else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END)
                return callback.onPlayerEvent(tag, 101, null, this);
        }
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        try {
            // A VideoView passes its own MediaPlayer in here, so the video player keeps it in the
            // field; the audio player already holds it.
            if (mediaPlayer == null)
                mediaPlayer = mp;
            // A player already paused (state 4) stays paused through preparation, with no event
            // and no start.
            if (state == 4) {
                return;
            }

            if (getDuration() > 0) {
                state = 2;
                if (callback != null)
                    callback.onPlayerEvent(tag, 108, null, this);
                if (looping) {
                    mp.setLooping(looping);
                }
                start(true);
            } else {
                // 时长未就绪时延迟重试
                cancelTimer();
                timer = new Timer();
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (getDuration() > 0) {
                            state = 2;
                            if (callback != null)
                                callback.onPlayerEvent(tag, 108, null, FZBasePlayer.this);
                            if (looping) {
                                mp.setLooping(looping);
                            }
                            start(true);
                            cancelTimer();
                        }
                    }
                };
                // A single check after 200 ms, run on the Timer's background thread, so the
                // callback and start(true) run off the calling thread. If the duration is still 0
                // then, nothing more happens: the player stays in state 1 and no event is sent.
                timer.schedule(timerTask, 200);
            }
        } catch (Exception e) {
            state = -1;
            callback.onPlayerEvent(tag, 104, e.getMessage(), this);
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mediaPlayer) {
        if (callback != null) {
            // Event 107 follows every completed seek, including the one start(true) makes to the
            // saved position. Only the audio player registers this listener.
            callback.onPlayerEvent(tag, 107, null, this);
        }
    }
}
