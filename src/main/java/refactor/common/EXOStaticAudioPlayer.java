/*
 * Plays one audio clip at a time through a single shared ExoPlayer and reports player states to a
 * caller-supplied listener. Each play call releases the previous player and builds a fresh one, so
 * only the latest clip sounds. With a positive duration, playback waits until the player is ready,
 * then seeks to the requested position, plays, and is released by a timer after that many
 * milliseconds. Otherwise it starts as soon as it is ready.
 */
package refactor.common;

import android.net.Uri;

import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.player.FZStaticAudioPlayer$AudioPlayerListener;
import com.fz.lib.media.utils.FZMediaLog;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class EXOStaticAudioPlayer {

    private SimpleExoPlayer player;


    private MediaSource mediaSource;

    /**
     * Start offset in milliseconds, used only for clipped playback, that is, when duration is
     * above zero.
     */
    private int seekPosition;

    /**
     * Clip length in milliseconds; zero or less means the whole source plays from the start.
     */
    private int duration;

    /**
     * Handle of the clip timer, kept so release can cancel a pending stop.
     */
    private Disposable timerDisposable;

    private EXOStaticAudioPlayer() {

    }

    FZStaticAudioPlayer$AudioPlayerListener listener;

    private static EXOStaticAudioPlayer instance;

    public static EXOStaticAudioPlayer getInstance() {
        if (instance == null) instance = new EXOStaticAudioPlayer();
        return instance;
    }

    /**
     * release sets player to null, so whenever release completes normally a new SimpleExoPlayer
     * and event listener are built here.
     */
    void initPlayer() {
        release();

        if (player == null) {
            DefaultTrackSelector trackSelector = new DefaultTrackSelector();
            player = ExoPlayerFactory.newSimpleInstance(FZMediaSDK.getInstance().getApplication(), trackSelector);
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    FZMediaLog.logError("onPlayerStateChanged: ", playWhenReady + ":" + playbackState);
                    if (playbackState == Player.STATE_ENDED) {
                        if (listener != null) listener.onCompleted();
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        if (listener != null) listener.onStart();
                    } else if (playbackState == Player.STATE_READY) {
                        if (listener != null) listener.onPrepared();
                        // 从指定位置播放，到达指定时长后停止播放

                        if (duration > 0 && !playWhenReady) {
                            player.seekTo(seekPosition);
                            player.setPlayWhenReady(true);

                            Single.timer(duration, TimeUnit.MILLISECONDS)
                                    .subscribeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new SingleObserver<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            timerDisposable = d;

                                        }

                                        @Override
                                        public void onSuccess(Long aLong) {
                                            try {
                                                FZMediaLog.logError("onPlayerStateChanged: mDuration stopAudio", "" + duration);
                                                // Releasing on timeout both stops the sound and
                                                // frees the player; the next play builds a new one.
                                                release();
                                            } catch (Exception e) {
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }
                                    });
                        }
                    }
                }

                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    FZMediaLog.logError("onPlayerError: ", error.getMessage());
                    if (listener != null) listener.onError(error.getMessage());
                }
            });
        }
    }

    public void play(String mediaPath, int seekPosition, int duration, FZStaticAudioPlayer$AudioPlayerListener listener) {
        if (mediaPath == null) return;

        try {
            this.seekPosition = seekPosition;
            this.duration = duration;
            initPlayer();
            // The listener is stored after initPlayer because the release inside it sets listener
            // to null.
            this.listener = listener;

            String now = "audio/mpeg";
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(FZMediaSDK.getInstance().getApplication(), now);

            mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).
                    createMediaSource(Uri.parse(mediaPath));


            // For clipped playback playWhenReady stays false, so nothing sounds before the seek in
            // the READY handler.
            if (this.duration <= 0) {
                player.setPlayWhenReady(true);
            }


            // Both flags reset position and state, so a prepared source starts from the beginning
            // before any seek.
            player.prepare(mediaSource, true, true);

        } catch (Exception e) {
            FZMediaLog.logError("error: ", e.getMessage());
        }
    }

    /**
     * Can also be called from outside to stop playback; it cancels any pending clip timer and
     * drops the listener, so later player events no longer reach the caller.
     */
    public void release() {
        try {
            if (player != null) {
                player.release();
            }

            if (timerDisposable != null) {
                timerDisposable.dispose();
                timerDisposable = null;
            }

            player = null;
            listener = null;
        } catch (Exception e) {
            FZMediaLog.logError("error: ", e.getMessage());
        }

    }

}
