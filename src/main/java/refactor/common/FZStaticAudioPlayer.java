/*
 * Plays an audio path through a single shared IjkMediaPlayer and replaces any previous player on
 * each call. Each player starts as soon as it is prepared; when duration is above zero, a timer
 * releases it after that many milliseconds. Errors are absorbed: the error listener claims them,
 * and play swallows exceptions from setting up the source.
 */
package refactor.common;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class FZStaticAudioPlayer {

    private IjkMediaPlayer player;

    // 大于0时，播放该时长（毫秒）后停止
    private int duration;

    private FZStaticAudioPlayer() {
        // The native libraries are loaded in the private constructor, so this happens once for the
        // singleton.
        IjkMediaPlayer.loadLibrariesOnce(null);
    }

    /**
     * Playback speed applied to each new player; 1f is normal speed.
     */
    private float speed = 1f;

    private static FZStaticAudioPlayer instance;



    public static FZStaticAudioPlayer getInstance() {
        if (instance == null) instance = new FZStaticAudioPlayer();
        return instance;
    }

    void createPlayer() {
        // The previous player is stopped and released before it is replaced.
        release();
        player = new IjkMediaPlayer();
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                // Returning true marks the error as handled by this listener.
                return true;
            }
        });

        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                player.start();
                if (duration > 0) {
                    Single.timer(duration, TimeUnit.MILLISECONDS)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SingleObserver<Long>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onSuccess(Long aLong) {
                                    try {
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
        });
        player.setSpeed(speed);

    }

    public void play(String mediaPath) {
        if (mediaPath == null) return;

        try {
            // Resetting duration to zero means players started here play to the end with no stop
            // timer.
            duration = 0;
            createPlayer();
            player.setDataSource(mediaPath);
            player.prepareAsync();
        } catch (Exception e) {
        }
    }


    public void release() {

        if (player != null) {
            // Stop only while playing, then release in either case.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
        }
    }

}
