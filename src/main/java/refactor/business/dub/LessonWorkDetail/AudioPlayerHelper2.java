/*
 * Plays one audio at a time through a single MediaPlayer and reports its state and progress to
 * registered listeners. playCached gets the source from mVideoCacheService, while playUrl passes
 * the string straight to the player. Both reset the player and prepare it asynchronously, so
 * playback only starts in the prepared callback, which also starts a 50 ms progress ticker.
 * stopPlayback, completion and release all dispose that ticker. currentAudio names the clip that
 * callbacks report, and release must be the last call because it nulls the player and clears the
 * listeners.
 */
package refactor.business.dub.LessonWorkDetail;

import android.media.MediaPlayer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.VideoCacheService;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AudioPlayerHelper2 {

    /**
     * Filled by the injection in the constructor; prepareCachedAudio asks it for the local path of
     * an audio.
     */
    @Autowired(name = "/serviceHttpCache/httpCache")
    VideoCacheService mVideoCacheService;

    /**
     * One player is reused for every clip, and it is null only after release().
     */
    private MediaPlayer mediaPlayer;
    /**
     * Null entries are skipped at every notification, and duplicates are kept.
     */
    private List<AudioPlayListener> listeners;
    /**
     * Holds the last audio passed to playCached or playUrl. The prepared, progress, completion and
     * stop callbacks report this value, while prepare errors report the method argument instead.
     */
    private String currentAudio;
    /**
     * Subscription of the progress ticker created in onPrepared; it is disposed on stop, on
     * completion and in release.
     */
    private Disposable progressTimer;

    /**
     * States sent by this class: 0 when preparing throws, 1 once playback starts, 4 on stop or
     * completion, and 5 right after 4, on completion only.
     */
    public interface AudioPlayListener{
        void onPlayState(String audio, int state);
        void onProgress(String audio, int progress, int duration);
    }

    /**
     * Injection runs first so the cache service is set before any playback can use it.
     */
    public AudioPlayerHelper2(){
        Router.getInstance().inject(this);
        initPlayer();
    }

    private void initPlayer(){
        listeners = new ArrayList<>();

        mediaPlayer = new MediaPlayer();
        // Playback starts only here, once prepareAsync has finished. The player is started before
        // listeners get state 1, so the ticker's first tick already sees it playing.
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(final MediaPlayer mp) {
                mediaPlayer.start();

                for(AudioPlayListener listener : listeners){
                    if(listener != null){
                        listener.onPlayState(currentAudio, 1);
                    }
                }

                // 每 50ms 回调一次播放进度
                progressTimer = Flowable.interval(0, 50L, TimeUnit.MILLISECONDS).onBackpressureDrop().subscribeOn(DataInjection.provideSchedulerProvider().io())
                        .observeOn(DataInjection.provideSchedulerProvider().mainThread())
                        .doOnNext(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                // Ticks are observed on the main thread and only report while the
                                // player is playing, so ticks while paused or stopped emit
                                // nothing. onBackpressureDrop discards ticks the main thread
                                // cannot keep up with. For example, a 50 ms period gives about 20
                                // updates a second.
                                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                                    int progress = mediaPlayer.getCurrentPosition();
                                    int duration = mediaPlayer.getDuration();
                                    for (AudioPlayListener listener : listeners) {
                                        if (listener != null) {
                                            listener.onProgress(currentAudio, progress, duration);
                                        }
                                    }
                                }
                            }
                        })
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                FZLogger.d(throwable.getMessage());
                            }
                        })
                        .subscribe();
            }
        });

        // On a natural end the ticker stops and listeners see state 4 and then 5. Nothing is sent
        // if no audio has been set.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if(progressTimer != null){
                    progressTimer.dispose();
                }
                if(currentAudio != null){
                    for (AudioPlayListener listener : listeners) {
                        if (listener != null) {
                            listener.onPlayState(currentAudio, 4);
                            listener.onPlayState(currentAudio, 5);
                        }
                    }
                }
            }
        });

    }

    /**
     * reset() returns the player to its idle state, which setDataSource requires after earlier
     * playback. A failing path is reported as state 0 for this audio, and playback never starts.
     */
    private void prepareCachedAudio(String audio){
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mVideoCacheService.getCachedPath(audio));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            FZLogger.d(e.getMessage());
            for(AudioPlayListener listener : listeners){
                if(listener != null){
                    listener.onPlayState(audio, 0);
                }
            }
        }
    }

    /**
     * Follows the same sequence as prepareCachedAudio, but MediaPlayer gets the string as is, so
     * it may be a local file path or a network URL.
     */
    private void prepareUrlAudio(String audio){
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(audio);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            FZLogger.d(e.getMessage());
            for(AudioPlayListener listener : listeners){
                if(listener != null){
                    listener.onPlayState(audio, 0);
                }
            }
        }
    }

    /**
     * There is no duplicate check, so adding the same listener twice doubles its callbacks.
     */
    public void addListener(AudioPlayListener listener){
        listeners.add(listener);
    }

    /**
     * Stops, frees and nulls the player, then clears the listeners. playCached and playUrl need a
     * live player, so this must be the final call.
     */
    public void release(){
        if(mediaPlayer != null){
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if(progressTimer != null){
            progressTimer.dispose();
        }
        listeners.clear();
    }

    /**
     * 通过缓存服务取得地址后播放音频，正在播放同一音频时只停止
     * @param audio
     */
    public void playCached(String audio){
        // Works as a toggle: while the same audio plays, a call only stops it, and a different
        // audio stops the current one and prepares the new one. Example: playCached(a) starts a, a
        // second playCached(a) during playback stops it, and a third starts it again because the
        // player is no longer playing.
        if(!FZUtils.isEmptyString(audio)){
            if(mediaPlayer.isPlaying()){
                stopPlayback();
                if(!audio.equals(currentAudio)){
                    prepareCachedAudio(audio);
                }
            }else{
                prepareCachedAudio(audio);
            }
            // Set after preparing begins, so a prepare error reports the argument, while the later
            // prepared callback reports this new value.
            currentAudio = audio;
        }else{
            FZLogger.warn("audio is empty");
        }
    }


    /**
     * 直接播放给定地址的音频
     * @param audio
     */
    public void playUrl(String audio){
        // Unlike playCached, passing the same URL again restarts it from the beginning instead of
        // stopping it.
        if (!FZUtils.isEmptyString(audio)) {
            if (mediaPlayer.isPlaying()) {
                stopPlayback();
                prepareUrlAudio(audio);
            } else {
                prepareUrlAudio(audio);
            }
            currentAudio = audio;
        } else {
            FZLogger.warn("audio is empty");
        }
    }


    /**
     * The null check lets this run after release. State 4 is sent only once some audio has been
     * set, and the ticker is disposed last.
     */
    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (currentAudio != null) {
            for (AudioPlayListener listener : listeners) {
                if (listener != null) {
                    listener.onPlayState(currentAudio, 4);
                }
            }
        }
        if(progressTimer != null){
            progressTimer.dispose();
        }
    }

}
