/*
 * Plays an audio file through its own MediaPlayer and registers the shared base player for
 * prepare, error, info, seek and completion events. open releases any previous player, builds a
 * new one and prepares it asynchronously. The base class's onPrepared then calls start(true),
 * which seeks to the saved position and begins playback. Every exception in open, pause or start
 * sets state to -1 and sends event 104 with the exception message. Audio focus is requested on
 * each open and abandoned on each release.
 */
package refactor.common.baseUi.video.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.PowerManager;

import com.prilavex.peiyin.IShowDubbingApplication;

public class FZAudioPlayer extends FZBasePlayer {

    /**
     * When false, start does nothing at all, including the automatic start after preparation. open
     * resets it to true each time.
     */
    private boolean autoStart = true;
    private boolean wakeModeEnabled;

    public FZAudioPlayer(Context context, String tag) {
        super(context);
        this.tag = tag;
    }

    @Override
    public int getDuration() {
        if (mediaPlayer != null)
            return mediaPlayer.getDuration();
        return 0;
    }

    @Override
    public void open(String path, int pos) {
        super.open(path, pos);
        // A null path returns right after the log and leaves any current player running.
        if (path == null) return;

        autoStart = true;
        position = pos;
        // release also cancels the base class's prepare retry timer and resets state to 0, so no
        // retry left over from the old player can fire after this point.
        release();

        try {
            AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // The focus request passes no listener and its result is not checked, so focus loss is
            // not handled here.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            mediaPlayer = new MediaPlayer();
            // The partial wake lock is applied only if setWakeModeEnabled(true) was called before
            // open; changing the setting later affects only the next open.
            if (wakeModeEnabled)
                mediaPlayer.setWakeMode(IShowDubbingApplication.getInstance().getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);

            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();

            // State 1 is set once prepareAsync returns. The moves to state 2 and state 3 happen
            // later, in onPrepared.
            state = 1;
        } catch (Exception e) {
            state = -1;
            if (callback != null)
                callback.onPlayerEvent(tag, 104, e.getMessage(), this);
        }
    }

    @Override
    public void pause() {
        super.pause();
        try {
            // Nothing happens when the player is not playing, so state stays as it was; a pause
            // during preparation therefore leaves state 1, and onPrepared still starts playback.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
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
        if (mediaPlayer != null) {
            try {
                // State is set to 0 before stop, so it reads idle even if stop throws.
                state = 0;
                mediaPlayer.stop();
                mediaPlayer.reset();
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                try {
                    mediaPlayer.release();
                } catch (Exception ignored) {
                }
            }
        }

        if (context != null) {
            try {
                AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                am.abandonAudioFocus(null);
            } catch (Exception ignored) {
            }
        }
        super.release();
    }

    @Override
    public void seekTo(int msec) {
        super.seekTo(msec);
        if (mediaPlayer != null) {
            // Stores the target so that a later start(true) resumes there. The call is ignored
            // when no player exists.
            position = msec;
            mediaPlayer.seekTo(msec);
        }
    }

    @Override
    public void start(boolean isOpen) {
        super.start(isOpen);
        try {
            // The autoStart gate applies to manual calls as well as to the call from onPrepared.
            if (!autoStart)
                return;
            if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                // Only a start right after preparation (isOpen true) jumps to the saved position.
                // For example, open(path, 3000) prepares the file, then onPrepared calls
                // start(true), which seeks to 3000 before playing. A position of 0 skips the seek.
                if (isOpen && position > 0)
                    mediaPlayer.seekTo(position);
                mediaPlayer.start();
                state = 3;
            }
        } catch (Exception e) {
            state = -1;
            if (callback != null)
                callback.onPlayerEvent(tag, 104, e.getMessage(), this);
        }
    }

    /**
     * Also refreshes the cached position. With no player it returns the last cached value, such as
     * the pos passed to open.
     */
    public int getCurrentPosition() {
        if (mediaPlayer != null)
            position = mediaPlayer.getCurrentPosition();
        return position;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public boolean isPlaying() {
        if (mediaPlayer != null)
            return mediaPlayer.isPlaying();
        return false;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setWakeModeEnabled(boolean wakeModeEnabled) {
        this.wakeModeEnabled = wakeModeEnabled;
    }
}
