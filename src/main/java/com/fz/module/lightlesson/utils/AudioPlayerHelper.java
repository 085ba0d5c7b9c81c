/*
 * Drives one MediaPlayer shared by several list rows and broadcasts its state to every registered
 * listener. switchAudio and playNewAudio load a URL through the HTTP cache service and prepare
 * asynchronously. onPrepared then starts playback, sends state 1 and starts a 50 ms progress
 * ticker delivered on the main thread. stopPlayback and natural completion dispose the ticker and
 * send 4, and completion follows it with 5. Every event carries currentAudioUrl, which listeners
 * compare with their own URL. release nulls the player and clears the listeners, so it is the last
 * call on a helper.
 */
package com.fz.module.lightlesson.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioPlayerHelper {

    /**
     * Created once and reused for each URL through reset; null only after release.
     */
    private MediaPlayer mediaPlayer;
    /**
     * URL loaded last. Start, stop, progress and completion events carry it.
     */
    private String currentAudioUrl;
    /**
     * Allows duplicates. Each broadcast loop skips null entries.
     */
    private List<AudioPlayListener> listeners;
    /**
     * Ticker from the latest onPrepared; disposed on stop, completion and release.
     */
    private Disposable progressTimer;
    /**
     * Looked up once per helper. loadAudio passes the player the path this service returns for a
     * URL.
     */
    private VideoCacheService videoCacheService = (VideoCacheService) Router.getInstance().navigateByPath("/serviceHttpCache/httpCache");

    /**
     * 音频播放监听者
     * state: 0 加载失败, 1 开始播放, 4 停止, 5 播放完成
     */
    public interface AudioPlayListener {
        default void onProgress(String url, int currentPosition, int totalDuration) {
        }

        default void onStateChanged(String url, int state) {
        }
    }

    public AudioPlayerHelper(){
        initPlayer();
    }

    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * Example: with A playing, switchAudio(A) only stops and sends 4 for A. switchAudio(B) stops
     * A, sends 4 for A, then loads B. When idle, it loads, which also replays a finished URL.
     * currentAudioUrl changes only after stopPlayback, so the stop event names the old URL. An
     * empty URL just logs.
     */
    public void switchAudio(String url){
        if (!FZUtils.isEmptyString(url)){
            if (mediaPlayer.isPlaying()){
                stopPlayback();
                if (!url.equals(currentAudioUrl)){
                    loadAudio(url);
                }
            }else {
                loadAudio(url);
            }
            currentAudioUrl = url;
        }else {
            FZLogger.warn("audio is empty");
        }
    }

    public void playAudio(String url){
        playNewAudio(url);
    }

    /**
     * Unlike switchAudio, this always reloads, so passing the URL already playing restarts it from
     * the beginning.
     */
    public void playNewAudio(String url){
        if (!FZUtils.isEmptyString(url)){
            if (mediaPlayer.isPlaying()){
                stopPlayback();
                loadAudio(url);
            }else{
                loadAudio(url);
            }
            currentAudioUrl = url;
        }else {
            FZLogger.warn("audio is empty");
        }

    }

    public void setAudioUri(Context context,Uri uri){
        // Set first so the failure event and the later start event carry this URI's string. The
        // source goes through the Context rather than the cache service.
        currentAudioUrl = uri.toString();
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            FZLogger.error(e.getMessage());
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onStateChanged(currentAudioUrl, 0);
                }
            }
        }
    }

    private void onProgressTick(Long tick) throws Exception {
        // Runs on the main thread via observeOn. It skips ticks while nothing plays and after
        // release, when the player is null.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            int current = mediaPlayer.getCurrentPosition();
            int total = mediaPlayer.getDuration();
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onProgress(currentAudioUrl, current, total);
                }
            }
        }
    }

    /**
     * Declares Exception to fit the Rx consumer signature used by doOnError.
     */
    private static void logError(Throwable throwable) throws Exception {
        FZLogger.error(throwable.getMessage());
    }

    private void initPlayer(){
        listeners = new ArrayList<>();
        mediaPlayer = new MediaPlayer();
        // Wired once. Every later load reuses these callbacks.
        mediaPlayer.setOnPreparedListener(this::onPrepared);
        mediaPlayer.setOnCompletionListener(this::onCompletion);
    }

    /**
     * Called when prepareAsync finishes. By then callers have set currentAudioUrl, so the start
     * event names the new URL.
     */
    private void onPrepared(MediaPlayer mp) {
        mediaPlayer.start();
        for (AudioPlayListener listener : listeners) {
            if (listener != null) {
                listener.onStateChanged(currentAudioUrl, 1);
            }
        }
        // 播放期间每 50ms 回调一次进度
        progressTimer = Flowable.interval(0L, 50L, TimeUnit.MILLISECONDS)
                .onBackpressureDrop()
                .subscribeOn(DataInjection.provideSchedulerProvider().io())
                .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                .doOnNext(this::onProgressTick)
                .doOnError(AudioPlayerHelper::logError)
                .subscribe();
    }

    /**
     * On natural end, every listener gets 4 and then 5. Code that handles only stop therefore
     * still resets its icon.
     */
    private void onCompletion(MediaPlayer mp) {
        if (progressTimer != null) {
            progressTimer.dispose();
        }
        if (currentAudioUrl != null) {
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onStateChanged(currentAudioUrl, 4);
                    listener.onStateChanged(currentAudioUrl, 5);
                }
            }
        }
    }


    public void seekTo(int postion){
        if(mediaPlayer != null){
            mediaPlayer.seekTo(postion);
        }
    }
    private void loadAudio(String audioUrl){
        try {
            // reset returns the player to idle from any playing, stopped or prepared state, which
            // setDataSource needs. On IOException, state 0 carries the requested URL, since
            // callers set currentAudioUrl only after this returns.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoCacheService.getCachedPath(audioUrl));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            FZLogger.error(e.getMessage());
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onStateChanged(audioUrl, 0);
                }
            }
        }
    }

    /**
     * Sends 4 whenever any URL was loaded before, even if nothing is playing now.
     */
    public void stopPlayback(){
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (currentAudioUrl != null) {
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onStateChanged(currentAudioUrl, 4);
                }
            }
        }
        if (progressTimer != null) {
            progressTimer.dispose();
        }
    }

    /**
     * No duplicate check; adding a listener twice delivers each event to it twice.
     */
    public void addListener(AudioPlayListener listener){
        listeners.add(listener);
    }

    public void removeListener(AudioPlayListener listener){
        listeners.remove(listener);
    }

    /**
     * 释放资源
     */
    public void release(){
        // Stops and frees the player without sending a stop event. The ticker is then disposed and
        // every listener dropped.
        if (mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (progressTimer != null){
            progressTimer.dispose();
        }
        listeners.clear();
    }
}
