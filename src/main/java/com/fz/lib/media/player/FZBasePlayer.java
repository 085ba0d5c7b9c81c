/*
 * Shared state and MediaPlayer callback handling for the audio and video players. Subclasses
 * override openFrom, pause, seekTo, start and stopPlayback, calling super for logging and timer
 * cancellation. Player events are translated into FZMediaConstants codes and sent to a single
 * PlayerListener through onPlayerStatus. Preparation runs onPrepared, then onReady (directly, or
 * after 500 ms when getDuration is not yet positive), then applies looping and calls start(true)
 * when autoStart is set. reportError logs, sets STATE_ERROR, calls stopPlayback and then notifies
 * the listener.
 */
package com.fz.lib.media.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.utils.FZMediaLog;

import java.util.Timer;
import java.util.TimerTask;

public class FZBasePlayer implements FZIPlayer, MediaPlayer.OnErrorListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener, MediaPlayer.OnInfoListener {
    protected Context context = null;
    /**
     * Position in milliseconds that start(true) seeks to; subclasses write it in openFrom, seekTo
     * and syncPosition.
     */
    protected int seekPosition;
    protected MediaPlayer mediaPlayer;
    protected PlayerListener listener;

    /**
     * Holds one of the FZMediaConstants STATE_* values and starts as stopped.
     */
    protected int state = FZMediaConstants.STATE_STOPPED;
    protected boolean wakeMode;
    public String url;
    protected boolean looping;
    protected boolean mute;
    protected String logTag = "";
    /**
     * Holds the one-shot delayed onReady scheduled by onPrepared; cancelTimer stops and clears it.
     */
    protected Timer timer;
    protected TimerTask timerTask;
    /**
     * FZAudioPlayer.start returns early while this is false.
     */
    protected boolean opened = true;

    /**
     * When true, onReady starts playback from the stored position as soon as preparation finishes.
     */
    public boolean autoStart = true;

    public FZBasePlayer(Context ctx) {
        super();
        this.context = ctx;
        this.logTag = this.getClass().getSimpleName();
    }

    /**
     * Acts only when a timer exists; timer and task are cancelled in separate try blocks so a
     * failure in one still lets the other be cleared.
     */
    protected void cancelTimer() {
        if (this.timer != null) {
            try {
                this.timer.cancel();
                this.timer = null;
            } catch (Exception e) {
            }
            try {
                this.timerTask.cancel();
                this.timerTask = null;
            } catch (Exception e) {
            }
        }
    }

    /**
     * stopPlayback runs while context is still set, because the audio player needs it to abandon
     * focus; afterwards setMute has no effect since context is null.
     */
    public void destroy() {
        FZMediaLog.logInfo(logTag, "destory");
        stopPlayback();
        context = null;
        mediaPlayer = null;
    }

    public int getDuration() {
        return 0;
    }

    /**
     * The listener is notified after teardown, with type as the status code and the text
     * "operation-error: errorText".
     */
    public void reportError(int type, String operation, String errorText) {
        FZMediaLog.logInfo(logTag, operation + "-error: " + errorText);
        state = FZMediaConstants.STATE_ERROR;
        stopPlayback();
        if (listener != null) {
            listener.onPlayerStatus(type, operation + "-error: " + errorText, this);
        }
    }


    public int getState() {
        return state;
    }


    /**
     * Opens from position 0.
     */
    public void open(String url) {
        openFrom(url, 0);
    }

    public void openFrom(String url, int startPos) {
        FZMediaLog.logInfo(logTag, "open:" + url + ": " + startPos);
    }

    public void pause() {
        FZMediaLog.logInfo(logTag, "pause");
    }

    /**
     * When delayed by onPrepared, this runs on the Timer's background thread, so start(true) and
     * the PREPARED callback run on that thread too.
     */
    void onReady(MediaPlayer mp) {
        this.cancelTimer();

        this.state = FZMediaConstants.STATE_PREPARED;

        if (listener != null)
            listener.onPlayerStatus(FZMediaConstants.PREPARED, null, this);

        if (looping) {
            mp.setLooping(true);
        }

        if (autoStart)
            start(true);
    }

    public void stopPlayback() {
        this.cancelTimer();
    }

    public void seekTo(int postion) {
        FZMediaLog.logInfo(logTag, "seekTo: " + postion);
    }

    /**
     * The flag is stored in every case, but volume changes only when both a player and a context
     * exist. On unmute the music stream's level becomes the player volume: stream 9 of max 15
     * gives 0.6 per channel. The float cast avoids integer division, which would give 0.
     */
    public void setMute(boolean isMute) {
        this.mute = isMute;
        try {
            if (mediaPlayer != null && context != null) {
                if (isMute) {
                    mediaPlayer.setVolume(0, 0);
                } else {
                    AudioManager mgr = ((AudioManager) context
                            .getSystemService(Context.AUDIO_SERVICE));
                    float currentVolume = ((float) mgr
                            .getStreamVolume(AudioManager.STREAM_MUSIC))
                            / mgr.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                    mediaPlayer.setVolume(currentVolume, currentVolume);
                }
            }
        } catch (Exception ex) {
            FZMediaLog.logInfo(logTag, "setIsMute-error: " + ex.getMessage());
        }
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Passes a state or event on to this player's listener as if the player had raised it.
     */
    public boolean notifyPlayerEventListener(int state, String msg) {
        // Returns false without a listener, otherwise whatever the listener returns.
        return listener != null && listener.onPlayerStatus(state, msg, this);
    }

    /**
     * Applied to the player at the next onReady, not to one already prepared.
     */
    public void setLooping(boolean isLooping) {
        this.looping = isLooping;
    }

    public void setWakeMode(boolean isWakeMode) {
        this.wakeMode = isWakeMode;
    }


    /**
     * A completion within 3000 ms of the duration counts as the real end. With duration 120000 and
     * position 119500, 500 ≤ 3000, so it reports PLAY_COMPLETED; at position 60000 it reports
     * ERROR_GENERIC. Neither branch calls stopPlayback.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        try {
            int currentPos = mp.getCurrentPosition();
            if ((mp.getDuration() - currentPos) <= 3000) {
                state = FZMediaConstants.STATE_COMPLETED;
                if (listener != null)
                    listener.onPlayerStatus(FZMediaConstants.PLAY_COMPLETED, null, this);
            } else {
                state = FZMediaConstants.STATE_ERROR;
                if (listener != null)
                    listener.onPlayerStatus(FZMediaConstants.ERROR_GENERIC, null, this);
            }

        } catch (Exception ex) {

            FZMediaLog.logInfo(logTag, "onCompletion-error: " + ex.getMessage());
            state = FZMediaConstants.STATE_ERROR;
            if (listener != null)
                listener.onPlayerStatus(FZMediaConstants.ERROR_GENERIC, "onCompletion: " + ex.getMessage(), this);
        }

    }

    /**
     * Maps what to an error type and sends "what:extra" as the message without stopping playback.
     * It returns the listener's answer, or true with no listener. Under MediaPlayer's contract, a
     * false return makes it call onCompletion next.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        state = FZMediaConstants.STATE_ERROR;
        int errorType = FZMediaConstants.ERROR_GENERIC;
        // A what of -1010 is reported as ERROR_UNSUPPORTED.
        if (what == -1010) {
            errorType = FZMediaConstants.ERROR_UNSUPPORTED;
        } else if (what == MediaPlayer.MEDIA_ERROR_IO || what == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            errorType = FZMediaConstants.ERROR_IO;
        } else if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) {
            errorType = FZMediaConstants.ERROR_GENERIC;
        }
        if (listener != null) {
            return listener.onPlayerStatus(errorType, what + ":" + extra, this);
        }
        return true;
    }



    /**
     * Only buffering start and end are forwarded; any other info returns false, meaning not
     * handled.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        if (listener != null) {
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                return listener.onPlayerStatus(FZMediaConstants.BUFFERING_START, null, this);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                return listener.onPlayerStatus(FZMediaConstants.BUFFERING_END, null, this);
            }
        }
        return false;
    }


    /**
     * getDuration comes from the subclass (the base version returns 0). A positive duration
     * readies the player at once. Otherwise a single retry runs onReady after 500 ms whatever the
     * duration is then.
     */
    @Override
    public void onPrepared(final MediaPlayer mp) {
        try {
            if (getDuration() > 0)
                this.onReady(mp);
            else {
                // Duration not known yet; retry after a short delay
                this.cancelTimer();
                this.timer = new Timer();
                this.timerTask = new TimerTask() {
                    public void run() {
                        onReady(mp);
                    }
                };
                this.timer.schedule(timerTask, 500);
            }
        } catch (Exception ex) {
            reportError(FZMediaConstants.ERROR_GENERIC, "onPrepared", ex.getMessage());
        }
    }


    @Override
    public void onSeekComplete(MediaPlayer mp) {
        if (listener != null)
            listener.onPlayerStatus(FZMediaConstants.SEEK_COMPLETED, null, this);
    }

    public void start(boolean isFisrt) {
        FZMediaLog.logInfo(logTag, "start:" + isFisrt);
    }

    /**
     * Logs and then tears down exactly as stopPlayback does.
     */
    public void stop() {
        FZMediaLog.logInfo(logTag, "stop");
        stopPlayback();
    }

}
