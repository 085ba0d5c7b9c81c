/*
 * Plays one audio source at a time through one shared helper and reports to a callback: 0 when
 * playback finishes, 1 when a timed segment ends, 2 on failure. Each play call cancels any pending
 * segment stop and releases the previous playback. It then sends .pcm files to the dub service or
 * prepares a MediaPlayer asynchronously. A network address can be cached to a local file, which
 * later calls play instead of streaming. A delayed handler message ends segment playback, and
 * getInstance rebuilds that handler after a destroying release has cleared it.
 */
package refactor.business.ocrtask.other;

import android.app.Application;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.fz.lib.dub.DubService;
import com.fz.lib.logger.FZLogger;
import com.fz.lib.net.base.FZNetBaseSubscription;
import com.fz.lib.trans.FZTransManager;
import com.fz.lib.trans.data.download2.IDownloadListener2;
import com.fz.lib.utils.FZUtils;
import com.fz.module.common.utils.fileprovider.FileFactory;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.util.WeakHandler;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;

public class FZAudioHelper2 {

    /**
     * Callback of the latest play call. The segment-end handler reports to it, so a newer play
     * call takes over that report.
     */
    private PlayCallback callback;
    /**
     * Address of the latest play call, passed as the id to PlayCallback2.onProgress.
     */
    private String currentUrl;

    private DubService dubService;

    private MediaPlayer mediaPlayer;
    private static String logTag = "FZAudioHelper2";
    private static FZAudioHelper2 instance;
    /**
     * Posts message 1 to end segment playback. It is null until ensureInitialized runs, and null
     * again after releasePlayer(true).
     */
    private WeakHandler handler = null;

    private FZAudioHelper2() {
    }

    /**
     * Start and end are millisecond positions. Save asks for a network address to be cached, and
     * savePath picks the download directory.
     */
    private <T extends PlayCallback> void play(final String url, String savePath, final int start, final int end, boolean save, final T callback) {
        FZLogger.log(logTag, "start .. url == " + url);
        if (end > start) {
            FZLogger.log(logTag, "播放时间:" + start + "-" + end);
        }
        // Drops a segment stop left over from an earlier call, so it cannot cut off this new
        // playback.
        if (null != handler) handler.removeMessages(1);
        release();
        currentUrl = url;
        this.callback = callback;

        // The network is required only for a network address that has no cached copy to play.
        if (TextUtils.isEmpty(url) || (url.startsWith("http") && (!save || !new File(getCachePath(url)).exists())
                && !FZUtils.isNetworkAvailable(getApplication()))) {
            // An empty address, or an uncached network address with no network, reports failure at
            // once and plays nothing.
            if (callback != null) callback.onResult(2);
            return;
        }

        // PCM data goes to the dub service instead of MediaPlayer and plays once.
        if (url.endsWith(".pcm")) {
            playPcmOnce(url, callback);
            return;
        }

        try {
            //获取到音频焦点
            AudioManager audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);
            // The audio focus taken here is given up in releasePlayer.
            audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

            // The player is reused across calls because release only stops and resets it. It is
            // created again only after a destroying release.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    try {
                        // The seek comes before start so playback begins at the segment start. A
                        // failed seek is ignored, and playback then starts from the current
                        // position.
                        mp.seekTo(start);
                    } catch (Exception e) {
                    }
                    // A segment starting after zero gets a stop scheduled for its length, with a
                    // floor of 500 ms. Start 2000 and end 3000 give 1000 ms; start 2000 and end
                    // 2100 give 500 ms. With start 0 the file plays until it completes.
                    if (start > 0) handler.sendEmptyMessageDelayed(1, Math.max(end - start, 500));

                    if (callback != null) {
                        callback.onPlayerPrepared(mp);
                    }
                    mp.start();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (callback != null) {
                        callback.onResult(2);
                    }
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (callback != null) {
                        callback.onResult(0);
                    }
                }
            });

            File temp;
            if (!url.startsWith("http") || !save) {//本地地址或不缓存时直接使用原地址
                temp = new File(url);
            } else {//网络地址且需缓存时使用缓存路径
                temp = new File(getCachePath(url));
            }
            // An existing local or cached file is played directly. Otherwise the address is
            // streamed, and when saving it is downloaded in the background so later calls find the
            // cached copy.
            if (temp.exists()) {
                mediaPlayer.setDataSource(temp.getAbsolutePath());
            } else {
                mediaPlayer.setDataSource(url);
                if (save) {
                    cacheAudio(url, savePath);
                }
            }
            // Preparation finishes asynchronously, and the prepared listener then seeks and starts
            // playback.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            // Any setup failure, such as an unusable data source, is logged and reported as 2.
            FZLogger.log(logTag, "播放异常" + e.toString());
            if (callback != null) {
                callback.onResult(2);
            }
        }
    }

    /**
     * The download goes to the default cache path unless savePath is given. In that case the
     * address's file name is appended to that directory with a single slash between them. The
     * outcome is only logged.
     */
    private void cacheAudio(final String url, String savePath) {
        String defaultPath = getCachePath(url);
        String finalPath = TextUtils.isEmpty(savePath) ? defaultPath :
                (savePath.endsWith("/") ? savePath + FileFactory.getFileName(url) :
                        savePath + "/" + FileFactory.getFileName(url));

        FZTransManager.getInstance().createDownloadTask(url, finalPath, new IDownloadListener2() {
            @Override
            public void onStart() {

            }

            @Override
            public void onQueued() {
            }

            @Override
            public void onGetSize(long size) {

            }

            @Override
            public void onProgress(float progress, int speed) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onDone(String path) {

                FZLogger.log(logTag, "音频文件:" + url + "缓存成功");
            }

            @Override
            public void onError(String error) {

                FZLogger.log(logTag, "音频文件:" + url + "缓存失败");
            }
        }).start();
    }

    private Application getApplication() {
        return IShowDubbingApplication.getInstance();
    }

    /**
     * ensureInitialized runs on every call, so a handler cleared by releasePlayer(true) is rebuilt
     * before the next play.
     */
    public static FZAudioHelper2 getInstance() {
        if (null == instance) {
            synchronized (FZAudioHelper2.class) {
                instance = new FZAudioHelper2();
            }
        }
        instance.ensureInitialized();
        return instance;
    }

    private String getCachePath(String url) {
        return FileFactory.cache.getFilePath(url, true);
    }

    private void ensureInitialized() {
        if (null == dubService) {
            dubService = DubService.Factory.getInstance().createService();
        }
        if (null == handler) {
            handler = new WeakHandler(new Handler.Callback() {

                @Override
                public boolean handleMessage(Message msg) {
                    // Only a player that is still playing reports a segment end. PlayCallback2
                    // receives onProgress with the current address, and other callbacks receive 1.
                    // Playback is stopped either way.
                    if (msg.what == 1) {
                        if (mediaPlayer != null && mediaPlayer.isPlaying() && callback != null) {
                            if (callback instanceof PlayCallback2)
                                ((PlayCallback2) callback).onProgress(1, currentUrl);
                            else
                                callback.onResult(1);
                        }
                        stop();
                    }
                    return false;
                }
            }) {
            };
        }
    }

    /**
     * Stops and resets the player but keeps the player and handler for reuse.
     */
    public void release() {
        releasePlayer(false);
    }

    /**
     * With destroy set, the player and handler are also released and cleared. If stopping throws,
     * the player is released instead. Audio focus is abandoned in every case, and errors there are
     * ignored.
     */
    public void releasePlayer(boolean destroy) {
        FZLogger.log(logTag, "release..");

        if (null != mediaPlayer) {
            try {
                mediaPlayer.stop();
                mediaPlayer.reset();

                if (null!=dubService)dubService.release();

                if (destroy) {
                    mediaPlayer.release();
                    mediaPlayer = null;
                    if (null != handler) {
                        handler.removeCallbacks(null);
                        handler = null;
                    }
                }
            } catch (Exception e) {
                FZLogger.log(logTag, "释放异常" + e.toString());
                try {
                    mediaPlayer.release();
                    mediaPlayer = null;
                } catch (Exception e1) {
                    FZLogger.log(logTag, "释放异常2" + e.toString());
                }
            }
        }

        try {
            AudioManager audioManager = (AudioManager) getApplication().getSystemService(Context.AUDIO_SERVICE);
            audioManager.abandonAudioFocus(null);
        } catch (Exception e) {
        }
    }

    /**
     * Plays the whole address from the start and caches a network address to the default cache
     * path.
     */
    public void playUrl(final String url, final PlayCallback callback) {
        play(url, null, 0, 0, true, callback);
    }

    public void playPcmOnce(String url, final PlayCallback callback) {
        playPcm(url, false, callback);
    }

    public void playPcm(String url, boolean repeat, final PlayCallback callback) {
        FZLogger.log(logTag, "startPcm.. url == " + url);
        // Plays at 44100 Hz, and the repeat flag also picks mono over stereo output. Errors report
        // 2, completion reports 0, and emitted items are ignored.
        FZNetBaseSubscription.subscribeWithCallbacks(dubService.playPcmFile(url, 44100, repeat ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO, 2), new Consumer() {
            @Override
            public void accept(Object o) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onResult(2);
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                if (callback != null) {
                    callback.onResult(0);
                }
            }
        });
    }

    /**
     * Halts MediaPlayer and dub-service playback without resetting the player; the next play call
     * resets it through release.
     */
    public void stop() {
        FZLogger.log(logTag, "stop..");

        if (null != mediaPlayer) {
            mediaPlayer.stop();
        }
        if (null!=dubService)dubService.release();
    }

    /**
     * onPlayerPrepared runs after the seek and just before playback starts.
     */
    public interface PlayCallback {
        void onResult(int result);

        void onPlayerPrepared(MediaPlayer mp);
    }

    /**
     * Receives segment ends through onProgress, with result 1 and the playing address, instead of
     * through onResult.
     */
    public interface PlayCallback2 extends PlayCallback {
        void onProgress(int result, String id);
    }
}
