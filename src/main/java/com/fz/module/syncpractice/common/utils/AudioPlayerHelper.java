/*
 * Plays one audio at a time through a single MediaPlayer and reports its state and progress to
 * registered listeners. playNow and switchTo stop any running playback first. prepareSource then
 * resets the player and prepares the new source asynchronously. onPrepared starts playback and
 * launches a 50 ms progress ticker, and onCompletion, onError and stopPlayback each dispose that
 * ticker. All these callbacks share currentAudio, the player and the ticker handle. release nulls
 * the player and clears the listeners, so it has to be the last call on an instance.
 */
package com.fz.module.syncpractice.common.utils;

import android.media.MediaPlayer;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;
import com.fz.module.syncpractice.DataInjection;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * desc :
 * <p> 播放音频辅助类
 */
public class AudioPlayerHelper {
    private MediaPlayer mediaPlayer;
    /**
     * Listeners are called in the order they were added, and null entries are skipped on every
     * broadcast.
     */
    private List<AudioPlayListener> listeners;
    /**
     * Holds the path last passed to playNow or switchTo, assigned after its preparation is
     * requested, and is the path reported in state and progress callbacks.
     */
    private String currentAudio;
    private Disposable progressDisposable;
    private VideoCacheService cacheService = (VideoCacheService) Router.getInstance().navigateByPath("/serviceHttpCache/httpCache");

    public interface AudioPlayListener {
        /**
         * 播放状态改变
         *
         * @param audioPath 音频路径
         * @param state     播放状态：0 出错，1 播放中，4 停止，5 播放完成
         */
        void onStateChange(String audioPath, int state);

        /**
         * 进度改变
         *
         * @param audioPath 音频路径
         * @param progress  当前进度（毫秒）
         * @param duration  总时长（毫秒）
         */
        void onProgress(String audioPath, int progress, int duration);
    }

    public AudioPlayerHelper() {
        initPlayer();
    }

    private void initPlayer() {
        listeners = new ArrayList<>();
        mediaPlayer = new MediaPlayer();
        // 准备成功
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        // 发生错误
        mediaPlayer.setOnErrorListener(this::onError);
        // 播放完成
        mediaPlayer.setOnCompletionListener(this::onCompletion);
    }

    /**
     * Runs when prepareAsync finishes: it starts playback, reports state 1, then starts the
     * ticker. The ticker fires at once and every 50 ms after that, drops ticks the consumer cannot
     * keep up with, and delivers them on the ui scheduler.
     */
    private void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
        for (AudioPlayListener listener : listeners) {
            if (listener != null && currentAudio != null) {
                listener.onStateChange(currentAudio, 1);
            }
        }
        // 启用一个定时器，推送当前进度
        progressDisposable = Flowable.interval(0, 50, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(DataInjection.getSchedulerProvider().io())
                .observeOn(DataInjection.getSchedulerProvider().ui())
                .doOnNext(this::onProgressTick)
                .doOnError(AudioPlayerHelper::logTickError)
                .subscribe();
    }

    private boolean onError(MediaPlayer mp, int what, int extra) {
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        for (AudioPlayListener listener : listeners) {
            if (listener != null) {
                listener.onStateChange(currentAudio, 0);
            }
        }
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    private void onCompletion(MediaPlayer mp) {
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        if (currentAudio != null) {
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    // A finished track is reported to each listener as stopped (4) and then
                    // completed (5), in that order.
                    listener.onStateChange(currentAudio, 4);
                    listener.onStateChange(currentAudio, 5);
                }
            }
        }
    }

    private void onProgressTick(Long aLong) throws Exception {
        // Ticks that arrive after release, or while preparing or stopped, are ignored, so progress
        // is only sent during actual playback.
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        int currentPosition = mediaPlayer.getCurrentPosition();
        int duration = mediaPlayer.getDuration();
        for (AudioPlayListener listener : listeners) {
            if (listener != null) {
                listener.onProgress(currentAudio, currentPosition, duration);
            }
        }
    }

    private static void logTickError(Throwable throwable) throws Exception {
        FZLogger.d(throwable.getMessage());
    }

    /**
     * Resets first because setDataSource is only accepted in the Idle state, and the player may
     * still hold an earlier source. Playback starts later, in onPrepared. On IOException the error
     * is reported with the requested path, since callers assign currentAudio only after this returns.
     */
    private void prepareSource(String audio) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(cacheService.getCachedPath(audio));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            FZLogger.d(e.getMessage());
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onStateChange(audio, 0);
                }
            }
        }
    }

    public void addListener(AudioPlayListener audioPlayListener) {
        listeners.add(audioPlayListener);
    }

    /**
     * Because the player field is set to null here, stopPlayback and onProgressTick check it
     * before use.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
        listeners.clear();
    }

    /**
     * Returns the live list, so changes made through it change who receives callbacks.
     */
    public List<AudioPlayListener> getListeners() {
        return listeners;
    }


    public void play(String audio) {
        playNow(audio);
    }

    public void switchTo(String audio) {
        if (!FZUtils.isEmptyString(audio)) {
            // While playing, the same path acts as a toggle: playback stops and nothing is
            // reloaded. A different path stops the current audio and loads the new one. When idle,
            // any path, the current one included, is loaded and played again.
            if (mediaPlayer.isPlaying()) {
                stopPlayback();
                if (!audio.equals(currentAudio)) {
                    // 内容发生了改变，新加载
                    prepareSource(audio);
                }
            } else {
                // 加载
                prepareSource(audio);
            }
            this.currentAudio = audio;
        } else {
            FZLogger.warn("audio is empty");
        }
    }

    /**
     * Unlike switchTo, this always restarts: calling it twice with the same path while playing
     * stops that path and prepares it again.
     */
    public void playNow(String audio) {
        if (!FZUtils.isEmptyString(audio)) {
            if (mediaPlayer.isPlaying()) {
                stopPlayback();
            }
            prepareSource(audio);
            this.currentAudio = audio;
        } else {
            FZLogger.warn("audio is empty");
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            // Resetting after stop leaves the player in the Idle state, ready for a new data
            // source.
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        // State 4 is reported only if some audio has been requested before.
        if (currentAudio != null) {
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onStateChange(currentAudio, 4);
                }
            }
        }
        if (progressDisposable != null) {
            progressDisposable.dispose();
        }
    }
}
