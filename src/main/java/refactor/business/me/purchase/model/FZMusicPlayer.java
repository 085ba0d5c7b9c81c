/*
 * Wraps one android MediaPlayer that is created in the constructor and shared by every method.
 * Callers register listeners, then call changeRecord or setDataSource to load a local path or a
 * Uri. Preparation is asynchronous, so startPlay belongs in the prepared listener. pause and
 * startPlay check isPlaying, so repeated calls do nothing, and setup failures reach the registered
 * error listener through notifyError.
 */
package refactor.business.me.purchase.model;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.feizhu.publicutils.log.AppLog;

import java.io.IOException;

/**
 * 音频播放工具
 */

public class FZMusicPlayer {

    /**
     * Used only to resolve Uri sources in setDataSource.
     */
    private Context context;
    private MediaPlayer player = null;
    /**
     * Kept so notifyError can report setDataSource failures, because those arrive as exceptions
     * rather than through MediaPlayer's own error callback.
     */
    private MediaPlayer.OnErrorListener errorListener;

    public FZMusicPlayer(Context context) {
        this.context = context;
        player = new MediaPlayer();
    }

    public void changeRecord(boolean isLocal, String url) {
        if (null == player) {
            return;
        }

        AppLog.log("FZMusicPlayer", "changeRecord...");
        // reset returns the player to the idle state, which MediaPlayer requires before a new data
        // source can be set.
        player.reset();
        setDataSource(isLocal, url);
    }

    public double getProgress() {
        // Returns the played fraction: for example, position 30000 ms of 120000 ms gives 0.25. A
        // duration of 0 makes the double division give NaN or Infinity instead of throwing.
        return player.getCurrentPosition() / (double) player.getDuration();
    }

    public void pause() {
        if (null != player && player.isPlaying()) {
            AppLog.log("FZMusicPlayer", "pause...");
            player.pause();
        }
    }

    public void release() {
        if (null == player) {
            return;
        }
        AppLog.log("FZMusicPlayer", "release...");
        player.release();
    }

    public void reset() {
        if (null == player) {
            return;
        }
        AppLog.log("FZMusicPlayer", "reset...");
        player.reset();
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener completionListener) {
        player.setOnCompletionListener(completionListener);
    }

    public void setErrorListener(MediaPlayer.OnErrorListener onErrorListener) {
        errorListener = onErrorListener;
        player.setOnErrorListener(onErrorListener);
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener preparedListener) {
        player.setOnPreparedListener(preparedListener);
    }

    /**
     * isPath passes the string as is; otherwise it is parsed as a Uri and resolved through
     * context. Preparation is asynchronous, so start from the prepared listener. Failures are
     * printed and passed to the error listener.
     */
    public void setDataSource(boolean isPath, String url) {
        try {
            AppLog.log("FZMusicPlayer", "setDataSource..." + url);
            if (isPath) {
                player.setDataSource(url);
            } else {
                Uri uri = Uri.parse(url);
                player.setDataSource(context, uri);
            }

            AppLog.log("FZMusicPlayer", "prepare...");
            player.prepareAsync();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            notifyError(MediaPlayer.MEDIA_ERROR_MALFORMED);
        } catch (IllegalStateException e) {
            // MediaPlayer throws IllegalStateException when setDataSource is called outside the
            // idle state, for example without a prior reset.
            e.printStackTrace();
            notifyError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
        } catch (IOException e) {
            e.printStackTrace();
            notifyError(MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    /**
     * The error type is always MEDIA_ERROR_UNKNOWN, and the specific cause goes in extra. For
     * example, an IOException arrives as onError(player, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO).
     */
    private void notifyError(int extra) {
        if (errorListener != null) {
            errorListener.onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, extra);
        }
    }

    public void startPlay() {
        if (null != player && !player.isPlaying()) {
            AppLog.log("FZMusicPlayer", "startPlay...");
            player.start();
        }
    }

    public void stopPlay() {
        if (null == player) {
            return;
        }
        AppLog.log("FZMusicPlayer", "stopPlay...");
        player.stop();
    }
}
