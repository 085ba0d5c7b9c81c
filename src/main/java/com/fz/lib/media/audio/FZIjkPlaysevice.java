/*
 * Runs as an Android service that plays one audio item at a time through an audio-only player,
 * moves through a playlist when an item ends, and reports events, progress and purchase state to
 * the registered listeners. Player callbacks arrive in onPlayerStatus, which starts and stops two
 * handler loops: a 500 ms progress tick that publishes STATE_PLAYING and saves the history
 * position, and a 5 s tick that adds to a stored play-time counter. currentAudio, playPosition and
 * duration are shared by these paths. onCreate takes wake and Wi-Fi locks and sets the Wi-Fi sleep
 * policy to never; onDestroy saves history, releases the player and gives the locks back.
 */
package com.fz.lib.media.audio;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.provider.Settings;

import com.fz.lib.media.FZMediaConstants;
import com.fz.lib.media.FZMediaSDK;
import com.fz.lib.media.player.FZIPlayer;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.utils.FZMediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FZIjkPlaysevice extends Service implements FZIPlayer.PlayerListener {

    /**
     * Created lazily by the first startPlayback, reused for every later item, and released in
     * onDestroy.
     */
    FZIJKAudioPlayer player;
    WifiManager.WifiLock wifiLock;
    PowerManager.WakeLock wakeLock;
    /**
     * Holds the system value read in acquireLocks before it is overwritten, so that releaseLocks
     * can write it back.
     */
    int savedWifiSleepPolicy;

    UpdatePlayTimeRunnable playTimeRunnable;
    SharedPreferences preferences;
    Handler handler = new Handler();//定时器运行程序
    UpdateProgressRunnable progressRunnable;

    /**
     * startPlayback reads this without a null check, so it must be set before any playback starts.
     */
    FZIAudio currentAudio;//当前播放

    private List<AudioPlayListener> listeners = new ArrayList<>();

    private void playFromStart() {
        startPlayback(0);
    }

    /**
     * History is saved at 0 before playback even when position is not 0. The old playback and both
     * loops are stopped first, so a pending tick cannot report the previous item. If the network
     * is down, STATE_ERROR is sent at once instead of waiting for a player callback.
     */
    private void startPlayback(int position) {
        saveHistory(currentAudio, 0);
        notifyBuyState(currentAudio, false);

        //开启播放器
        if (player == null) {
            player = new FZIJKAudioPlayer(FZMediaSDK.getInstance().getApplication());
            player.setAudioOnly(true);
            player.setPlayerListener(FZIjkPlaysevice.this);
        }
        player.stop();
        stopProgressUpdates();
        stopPlayTimeUpdates();
        notifyListeners(FZMediaConstants.STATE_INITIALIZING, "播放器初使化中");
        player.play(FZMediaSDK.getInstance().getPlayableUrl(currentAudio.getAudioUrl()), position);
        if (!FZMediaUtils.isNetworkAvailable(this)) {
            stopProgressUpdates();
            notifyListeners(FZMediaConstants.STATE_ERROR, "播放出错");
        }
    }

    List<FZIAudio> playList = new ArrayList<>();

    /**
     * Single mode replays the current item. Order mode with looping true stops at the last index
     * with STATE_PLAYLIST_END; otherwise it wraps, so with size 3 and index 2 it plays item 0. An
     * item missing from the list gives index -1, so item 0 plays next. Random mode needs a
     * non-empty list, because nextInt(0) throws, and it may pick the current item again. An item
     * plays only if it is not needBuy and is bought or an audition; otherwise the player stops.
     */
    private void playNext() {
        int index = playList.indexOf(currentAudio);
        notifyBuyState(currentAudio, true);
        if (playMode == FZMediaConstants.PLAY_MODE_SINGLE) {
            playFromStart();
        } else if (playMode == FZMediaConstants.PLAY_MODE_ORDER) {
            if (index == playList.size() - 1 && looping) {
                notifyListeners(FZMediaConstants.STATE_PLAYLIST_END, "播放完最后一个音频");
            } else {
                notifyListeners(FZMediaConstants.STATE_PREPARE_NEXT, "准备播放下一集");
                if (index < playList.size() - 1) {
                    currentAudio = playList.get(index + 1);
                } else {
                    currentAudio = playList.get(0);
                }
                if (!currentAudio.needBuy()
                        && (currentAudio.isBuy() || currentAudio.isAudition())) {
                    playFromStart();
                } else {
                    player.stop();
                    notifyListeners(FZMediaConstants.STATE_PAUSED_NEED_BUY, "暂停播放,收费视频");
                }
            }
        } else {
            int next = new Random().nextInt(playList.size());
            notifyListeners(FZMediaConstants.STATE_PREPARE_NEXT, "准备播放下一集");
            currentAudio = playList.get(next);
            if (!currentAudio.needBuy()
                    && (currentAudio.isBuy() || currentAudio.isAudition())) {
                playFromStart();
            } else {
                player.stop();
                notifyListeners(FZMediaConstants.STATE_PAUSED_NEED_BUY, "暂停播放,收费视频");
            }
        }
    }

    public class AudioBinder extends Binder {//客户端操作
    }

    @Override
    public IBinder onBind(Intent arg0) {
        return new AudioBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        progressRunnable = new UpdateProgressRunnable();
        FZMediaLog.logError(getClass().getSimpleName(), "onCreate");
        acquireLocks();
        preferences = getSharedPreferences("audio_play_sevice", Context.MODE_PRIVATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The intent
        // itself is not read.
        return Service.START_STICKY;
    }

    private void saveHistory(FZIAudio audio, int position) {
        FZAudioHistory.insertOrUpdate(FZMediaSDK.getInstance().getApplication(), audio, position);
    }

    /**
     * Only bought items are reported. With isAudition true, playPosition is first moved to
     * duration, so listeners receive the full length as the play time.
     */
    private void notifyBuyState(FZIAudio audio, boolean isAudition) {
        if (audio != null && audio.isBuy()) {
            if (isAudition) {
                this.playPosition = this.duration;
            }
            for (AudioPlayListener listener : listeners) {
                listener.onBuyStateChanged(audio, isAudition, playPosition);
            }
        }
    }

    /**
     * On STATE_PLAYING this also reads the position from the player, sends progress and saves
     * history. This is done once per listener: with two listeners history is written twice, and
     * with none playPosition is not refreshed. The player must exist for that code, which the
     * progress runnable checks.
     */
    private void notifyListeners(int code, String msg) {
        for (AudioPlayListener listener : listeners) {
            if (listener != null) {
                listener.onPlayEvent(currentAudio, code, msg);
                if (code == FZMediaConstants.STATE_PLAYING) {
                    this.playPosition = player.getCurrentPosition();
                    this.duration = player.getDuration();
                    listener.onProgress(currentAudio, player.getCurrentPosition(), player.getDuration());
                    // 修改播放记录。
                    saveHistory(currentAudio, this.playPosition);
                }
            }
        }
    }

    /**
     * 刷新时间
     */
    private void scheduleProgress(int delay) {
        // progressRunnable is only set in onCreate, so calls made before that do nothing.
        if (progressRunnable == null) {
            return;
        }
        // Removing the pending tick first keeps at most one progress chain queued.
        stopProgressUpdates(); // just in case
        if (delay > 0) {
            handler.postDelayed(progressRunnable, delay);
        } else {
            handler.post(progressRunnable);
        }
    }

    private void stopProgressUpdates() {
        if (progressRunnable != null) {
            handler.removeCallbacks(progressRunnable);
        }
    }

    private int playPosition;
    private int duration;

    @Override
    public boolean onPlayerStatus(int msgCode, String description, FZIPlayer player) {
        FZMediaLog.logError(getClass().getSimpleName(), "FZIjkPlaysevice-onPlayerStatus: " + msgCode + ":" + description);
        if (msgCode == FZMediaConstants.EVENT_PREPARED) {
            scheduleProgress(0);
            startPlayTimeUpdates();
            notifyListeners(FZMediaConstants.STATE_PREPARED, "准备播放");
        } else if (msgCode == FZMediaConstants.EVENT_BUFFERING_END) {
            scheduleProgress(0);
            notifyListeners(FZMediaConstants.STATE_BUFFERING_END, "缓冲结束-开始播放");
        } else if (msgCode == FZMediaConstants.EVENT_BUFFERING_START) {
            stopProgressUpdates();
            notifyListeners(FZMediaConstants.STATE_BUFFERING_START, "缓冲开始-等待播放");
        } else if (msgCode == FZMediaConstants.EVENT_COMPLETION) {//播放完成
            notifyListeners(FZMediaConstants.STATE_COMPLETED, "播放完成");
            stopProgressUpdates();
            stopPlayTimeUpdates();
            playNext();
        } else if (msgCode == FZMediaConstants.EVENT_PLAY_ERROR || msgCode == FZMediaConstants.EVENT_LOAD_ERROR || msgCode == FZMediaConstants.EVENT_ERROR) {
            stopProgressUpdates();
            stopPlayTimeUpdates();
            notifyListeners(FZMediaConstants.STATE_ERROR, "播放出错");
        }
        return true;
    }

    /**
     * Returns the accumulated seconds stored under "play_time", or 0 before onCreate or when the
     * key has not been written yet.
     */
    public int getPlayTime() {
        if (preferences != null) {
            return preferences.getInt("play_time", 0);
        }
        return 0;
    }

    /**
     * Posts itself again every PLAY_PROGRESS_INTERVAL while a player exists; stopProgressUpdates
     * breaks the chain.
     */
    class UpdateProgressRunnable implements Runnable {

        @Override
        public void run() {
            if (player != null) {
                notifyListeners(FZMediaConstants.STATE_PLAYING, "正在播放");
                handler.postDelayed(progressRunnable, PLAY_PROGRESS_INTERVAL);
            }
        }
    }

    /**
     * Both intervals are in milliseconds. Each play-time tick adds 5000 / 1000 = 5 seconds, so a
     * stored 40 becomes 45.
     */
    static final int PLAY_PROGRESS_INTERVAL = 500;
    static final int PLAY_TIME_INTERVAL = 5000;

    /**
     * onPlayEvent carries FZMediaConstants STATE_ codes with a message. onBuyStateChanged receives
     * playPosition as its playTime.
     */
    public interface AudioPlayListener {

        void onPlayEvent(FZIAudio audio, int event, String msg);

        void onBuyStateChanged(FZIAudio audio, boolean isAudition, int playTime);

        void onProgress(FZIAudio audio, int progress, int total);
    }

    class UpdatePlayTimeRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // The next tick is posted before the write, so a failing write does not end the
                // loop. Buffering does not stop this loop, so buffering time is counted too.
                // commit writes synchronously on the handler's thread.
                handler.postDelayed(playTimeRunnable, PLAY_TIME_INTERVAL);
                if (preferences != null) {
                    int secondsPlayed = getPlayTime();
                    preferences.edit().putInt("play_time", secondsPlayed + (PLAY_TIME_INTERVAL / 1000))
                            .commit();
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onDestroy() {
        // Buy state and history use the last known position, so they run before the player is
        // released.
        try {
            notifyBuyState(currentAudio, false);
            saveHistory(currentAudio, playPosition);
            if (this.player != null) {
                this.player.release();
            }
            releaseLocks();
            stopPlayTimeUpdates();
            stopProgressUpdates();
        } catch (Exception ignored) {
        }
        super.onDestroy();

    }

    void releaseLocks() {
        // All three steps share one try, so an exception in one of them skips the steps after it.
        try {
            wifiLock.release();
            wakeLock.release();
            // Restore the original WiFi policy
            Settings.System.putInt(getContentResolver(), Settings.System.WIFI_SLEEP_POLICY,
                    savedWifiSleepPolicy);

        } catch (Exception ignored) {
        }
    }

    /**
     * The partial wake lock keeps the CPU running with the screen off, and the full Wi-Fi lock
     * keeps Wi-Fi awake. The original sleep policy is read before it is replaced. Any exception is
     * logged and skips the remaining steps.
     */
    void acquireLocks() {
        try {
            PowerManager powerManager = (PowerManager) FZMediaSDK.getInstance().getApplication().getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    FZIjkPlaysevice.class.getName());
            if (wakeLock != null) {
                wakeLock.acquire();
            }

            WifiManager wifiManager = (WifiManager) FZMediaSDK.getInstance().getApplication().getApplicationContext()
                    .getSystemService(FZMediaSDK.getInstance().getApplication().WIFI_SERVICE);
            wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, FZIjkPlaysevice.class.getName());

            if (wifiLock != null) {
                wifiLock.acquire();
            }

            savedWifiSleepPolicy = Settings.System.getInt(getContentResolver(),
                    Settings.System.WIFI_SLEEP_POLICY, Settings.System.WIFI_SLEEP_POLICY_DEFAULT);
            Settings.System.putInt(getContentResolver(), Settings.System.WIFI_SLEEP_POLICY,
                    Settings.System.WIFI_SLEEP_POLICY_NEVER);
        } catch (Exception e) {

            FZMediaLog.logError(getClass().getSimpleName(), "wifiLock-error: " + e.getMessage());
        }
    }

    /**
     * 启动播放时间更新
     */
    void startPlayTimeUpdates() {
        try {
            // Clearing first keeps a single chain, and the first tick comes 5 s after the start.
            stopPlayTimeUpdates();
            if (playTimeRunnable == null) {
                playTimeRunnable = new UpdatePlayTimeRunnable();
            }
            handler.postDelayed(playTimeRunnable, PLAY_TIME_INTERVAL);
        } catch (Exception ignored) {
        }
    }

    void stopPlayTimeUpdates() {
        try {
            // Before the first start playTimeRunnable is still null; the try guards this call.
            handler.removeCallbacks(playTimeRunnable);
        } catch (Exception ignored) {
        }
    }

    /**
     * Any value other than PLAY_MODE_SINGLE and PLAY_MODE_ORDER takes the random branch in
     * playNext.
     */
    public int playMode = FZMediaConstants.PLAY_MODE_ORDER;
    /**
     * When true, order mode stops after the last item instead of wrapping to the first.
     */
    private boolean looping = false;
}
