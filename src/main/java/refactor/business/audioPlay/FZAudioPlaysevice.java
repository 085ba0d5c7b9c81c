/*
 * Background audio playback service that opens the current FZIAudio on one shared FZAudioPlayer,
 * reacts to that player's callbacks in onPlayerStatus and, when an item completes, picks the next one
 * from playList by playMode. Items that must be bought are not played; they end in a pause
 * instead. Every state change goes out through notifyStatus to the registered AudioPlayListener
 * objects, and positions are written to FZAudioHistory. Two self-reposting runnables on the
 * main-thread handler drive the loop: progress every 500 ms and a play-time counter every 5 s kept
 * in SharedPreferences. onCreate takes wake and Wi-Fi locks, and onDestroy gives them back.
 */
package refactor.business.audioPlay;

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
import com.fz.lib.media.player.FZAudioPlayer;
import com.fz.lib.media.player.FZIPlayer;
import com.fz.lib.media.utils.FZMediaLog;
import com.fz.lib.media.utils.FZMediaUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FZAudioPlaysevice extends Service implements FZIPlayer.PlayerListener {

    /**
     * The running service, so that players outside it can report through reportPlay.
     */
    private static FZAudioPlaysevice sInstance;

    private List<AudioPlayListener> listeners = new ArrayList<>();

    FZAudioPlayer player;

    List<FZIAudio> playList = new ArrayList<>();

    FZIAudio currentAudio;

    Handler handler = new Handler();

    UpdateProgressRunnable progressRunnable;

    UpdatePlayTimeRunnable playTimeRunnable;

    PowerManager.WakeLock wakeLock;

    SharedPreferences preferences;

    WifiManager.WifiLock wifiLock;

    /**
     * Wi-Fi sleep policy found before acquireLocks overrode it; releaseLocks writes it back.
     */
    int wifiSleepPolicy;

    public int playMode = FZMediaConstants.PLAY_MODE_LIST;//循环播放
    private boolean stopAfterLast = false;// 播放完了最后一个是否停止播放

    /**
     * Last position read from the player on a progress tick; onDestroy writes it to history.
     */
    private int playPosition;

    /**
     * Duration seen on the last progress tick; notifyAudioStateChanged reports it as the position
     * of an item that has finished.
     */
    private int duration;

    private void playCurrent() {
        startPlayback(0);
    }

    /**
     * Requires a non-null currentAudio. The item is saved to history at position 0 and listeners
     * hear about the switch before anything is opened.
     */
    private void startPlayback(int seekTo) {
        saveHistory(currentAudio, 0);
        notifyAudioStateChanged(currentAudio, false);
        // The player is built once and reused for every item, with this service as its only
        // listener.
        if (player == null) {
            player = new FZAudioPlayer(FZMediaSDK.getInstance().getApplication());
            player.setOpened(true);
            player.setPlayerListener(this);
        }
        // Pausing and cancelling both timers first keeps ticks from the previous item from
        // reporting progress or play time against the new one.
        player.pause();
        stopProgressUpdates();
        stopPlayTimeUpdates();
        notifyStatus(FZMediaConstants.STATE_OPENING, "播放器初使化中");
        player.openFrom(FZMediaSDK.getInstance().getPlayableUrl(currentAudio.getAudioUrl()), seekTo);
        // The network check runs after open, so an offline device gets an error status right away
        // while the player is still opening.
        if (!FZMediaUtils.isNetworkAvailable(this)) {
            stopProgressUpdates();
            notifyStatus(FZMediaConstants.STATE_ERROR, "播放出错");
        }
    }

    /**
     * indexOf returns -1 when currentAudio is not in playList; list mode then treats that as
     * before the start and moves on to index 0.
     */
    private void playNext() {
        int currentIndex = playList.indexOf(currentAudio);
        // Sent as a reset, so a bought item's position is set to its last known duration before
        // listeners are told.
        notifyAudioStateChanged(currentAudio, true);

        if (playMode == FZMediaConstants.PLAY_MODE_SINGLE) {
            // 播放自己
            playCurrent();
        } else if (playMode == FZMediaConstants.PLAY_MODE_LIST) {
            // 顺序播放
            if (currentIndex == playList.size() - 1 && stopAfterLast) {
                notifyStatus(FZMediaConstants.STATE_LIST_COMPLETED, "播放完最后一个音频");
            } else {
                notifyStatus(FZMediaConstants.STATE_PREPARE_NEXT, "准备播放下一集");
                // Example with three items: index 0 or 1 moves one step forward, and index 2 wraps
                // to 0 unless stopAfterLast has already ended the list above.
                if (currentIndex < playList.size() - 1) {
                    currentAudio = playList.get(currentIndex + 1);
                } else if (!playList.isEmpty()) {
                    currentAudio = playList.get(0);
                }
                // An item that needs buying, or is neither bought nor an audition, is not played:
                // the player pauses and listeners get STATE_PAUSED instead.
                if (currentAudio.needBuy() || (!currentAudio.isBuy() && !currentAudio.isAudition())) {
                    player.pause();
                    notifyStatus(FZMediaConstants.STATE_PAUSED, "暂停播放,收费视频");
                } else {
                    playCurrent();
                }
            }
        } else {
            // 随机播放
            Random random = new Random();
            // An empty playList keeps the current item; the pick can repeat the item that just
            // ended.
            int value = playList.isEmpty() ? -1 : random.nextInt(playList.size());
            notifyStatus(FZMediaConstants.STATE_PREPARE_NEXT, "准备播放下一集");
            if (value >= 0) {
                currentAudio = playList.get(value);
            }
            if (currentAudio.needBuy() || (!currentAudio.isBuy() && !currentAudio.isAudition())) {
                player.pause();
                notifyStatus(FZMediaConstants.STATE_PAUSED, "暂停播放,收费视频");
            } else {
                playCurrent();
            }
        }
    }

    public void play(FZIAudio audio, List<FZIAudio> list) {
        playList = list != null ? list : new ArrayList<FZIAudio>();
        currentAudio = audio;
        playCurrent();
    }

    /**
     * Moves the current item to position (ms); duration is the item's length as the caller knows
     * it. Does nothing before an item was opened.
     */
    public void seekTo(int position, int duration) {
        if (player != null) {
            player.seekTo(position);
        }
    }

    /**
     * Continues the current item after pause.
     */
    public void resume() {
        if (player != null) {
            player.start(false);
            scheduleProgress(0);
            startPlayTimeUpdates();
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public void pause() {
        if (player != null) {
            player.pause();
            stopProgressUpdates();
            stopPlayTimeUpdates();
            notifyStatus(FZMediaConstants.STATE_PAUSED, "暂停播放");
        }
    }

    public void stop() {
        if (player != null) {
            notifyAudioStateChanged(currentAudio, false);
            saveHistory(currentAudio, playPosition);
            player.stop();
            stopProgressUpdates();
            stopPlayTimeUpdates();
            notifyStatus(FZMediaConstants.STATE_STOPPED, "停止播放");
        }
    }

    public void addPlayListener(AudioPlayListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removePlayListener(AudioPlayListener listener) {
        listeners.remove(listener);
    }

    /**
     * Tells the running service's listeners where another player left a bought item: its
     * duration when it finished, else the position. Does nothing while no service runs.
     */
    public static void reportPlay(FZIAudio audio, boolean finished, int position, int duration) {
        FZAudioPlaysevice service = sInstance;
        if (service == null || audio == null || !audio.isBuy()) {
            return;
        }
        for (AudioPlayListener listener : service.listeners) {
            listener.onAudioSwitched(audio, finished, finished ? duration : position);
        }
    }

    private void saveHistory(FZIAudio audio, int position) {
        FZAudioHistory.insertOrUpdate(audio, position);
    }

    /**
     * Only bought items are reported. With reset, the reported position becomes the stored
     * duration, marking the item as finished; without it, the last ticked playPosition is sent.
     */
    private void notifyAudioStateChanged(FZIAudio audio, boolean reset) {
        if (audio != null && audio.isBuy()) {
            if (reset) {
                playPosition = duration;
            }
            for (AudioPlayListener listener : listeners) {
                listener.onAudioSwitched(audio, reset, playPosition);
            }
        }
    }

    /**
     * A STATE_PLAYING status also refreshes playPosition and duration, pushes a progress update
     * and saves history, once per listener; with no listeners registered none of that happens.
     * Other statuses are only forwarded.
     */
    private void notifyStatus(int status, String info) {
        for (AudioPlayListener l : listeners) {
            if (l != null) {
                l.onStatusChanged(currentAudio, status, info);
                if (status == FZMediaConstants.STATE_PLAYING) {
                    playPosition = player.syncPosition();
                    duration = player.getDuration();
                    l.onProgressUpdate(currentAudio, player.syncPosition(), player.getDuration());
                    saveHistory(currentAudio, player.syncPosition());
                }
            }
        }
    }

    /**
     * Removing any pending post first keeps a single progress chain alive, and a non-positive
     * delay posts for the next loop pass. Does nothing until onCreate has built the runnable.
     */
    private void scheduleProgress(int delay) {
        if (progressRunnable == null) {
            return;
        }
        stopProgressUpdates();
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

    /**
     * Prepared starts both timers; buffering stops and resumes only the progress ticks; completion
     * stops both before playNext chooses, and may open, the next item. The three error types stop
     * both timers and report STATE_ERROR. Other types are only logged, and true is returned in
     * every case.
     */
    @Override
    public boolean onPlayerStatus(int type, String info, FZIPlayer player) {
        FZMediaLog.logError(getClass().getSimpleName(), "FZAudioPlaysevice-onPlayerStatus: " + type + ":" + info);
        if (type == FZMediaConstants.CALLBACK_PREPARED) {
            scheduleProgress(0);
            startPlayTimeUpdates();
            notifyStatus(FZMediaConstants.STATE_PREPARED, "准备播放");
        } else if (type == FZMediaConstants.CALLBACK_BUFFERING_END) {
            scheduleProgress(0);
            notifyStatus(FZMediaConstants.STATE_BUFFERING_END, "缓冲结束-开始播放");
        } else if (type == FZMediaConstants.CALLBACK_BUFFERING_START) {
            stopProgressUpdates();
            notifyStatus(FZMediaConstants.STATE_BUFFERING_START, "缓冲开始-等待播放");
        } else if (type == FZMediaConstants.CALLBACK_COMPLETED) {
            notifyStatus(FZMediaConstants.STATE_AUDIO_COMPLETED, "播放完成");
            stopProgressUpdates();
            stopPlayTimeUpdates();
            playNext();
        } else if (type == FZMediaConstants.CALLBACK_ERROR_UNSUPPORTED || type == FZMediaConstants.CALLBACK_ERROR
                || type == FZMediaConstants.CALLBACK_ERROR_IO) {
            stopProgressUpdates();
            stopPlayTimeUpdates();
            notifyStatus(FZMediaConstants.STATE_ERROR, "播放出错");
        }
        return true;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new AudioBinder();
    }

    /**
     * The progress runnable must exist before any player callback can schedule it, and the locks
     * are held for the whole life of the service.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        progressRunnable = new UpdateProgressRunnable();
        sInstance = this;
        FZMediaLog.logError(getClass().getSimpleName(), "onCreate");
        acquireLocks();
        preferences = getSharedPreferences("audio_play_sevice", MODE_PRIVATE);
    }

    /**
     * START_STICKY asks the system to recreate the service after it is killed; the intent, which
     * may then be null, is not read here.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    /**
     * Accumulated play time in seconds, since each 5 s tick adds 5; 0 while preferences are not
     * loaded.
     */
    public int getPlayTime() {
        int playTime = 0;
        if (preferences != null) {
            playTime = preferences.getInt("play_time", 0);
        }
        return playTime;
    }

    public interface AudioPlayListener {

        void onStatusChanged(FZIAudio audio, int status, String info);

        default void onAudioSwitched(FZIAudio audio, boolean next, int position) {
        }

        void onProgressUpdate(FZIAudio audio, int position, int duration);
    }

    public class AudioBinder extends Binder {

        public FZAudioPlaysevice getService() {
            return FZAudioPlaysevice.this;
        }
    }


    /**
     * Reposts itself every 500 ms while a player exists; each run is a STATE_PLAYING notify, which
     * makes it the source of progress and history updates.
     */
    class UpdateProgressRunnable implements Runnable {

        @Override
        public void run() {
            if (player != null) {
                notifyStatus(FZMediaConstants.STATE_PLAYING, "正在播放");
                handler.postDelayed(progressRunnable, 500);
            }
        }
    }

    class UpdatePlayTimeRunnable implements Runnable {

        @Override
        public void run() {
            try {
                // 每5秒累加一次播放时长
                handler.postDelayed(playTimeRunnable, 5000);
                // The next tick is posted before the write, so the chain keeps going even if the
                // write throws. Example: one minute of playback is 12 ticks, which adds 60.
                if (preferences != null) {
                    preferences.edit().putInt("play_time", getPlayTime() + 5).commit();
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Each step depends on the one before it: an exception is swallowed and skips the steps after
     * it.
     */
    void releaseLocks() {
        try {
            if (wifiLock != null) {
                wifiLock.release();
            }
            wakeLock.release();
            Settings.System.putInt(getContentResolver(), "wifi_sleep_policy", wifiSleepPolicy);
        } catch (Exception e) {
        }
    }

    /**
     * Cancels a pending tick first, so a restart never runs two chains; the first tick lands 5 s
     * later.
     */
    void startPlayTimeUpdates() {
        try {
            stopPlayTimeUpdates();
            if (playTimeRunnable == null) {
                playTimeRunnable = new UpdatePlayTimeRunnable();
            }
            handler.postDelayed(playTimeRunnable, 5000);
        } catch (Exception e) {
        }
    }

    void stopPlayTimeUpdates() {
        try {
            handler.removeCallbacks(playTimeRunnable);
        } catch (Exception e) {
        }
    }

    /**
     * A partial wake lock keeps the CPU running with the screen off, and a full Wi-Fi lock keeps
     * the radio up while streaming. The current Wi-Fi sleep policy is saved before being forced to
     * never. Writing system settings needs a permission the app may not hold; any exception is
     * only logged and leaves earlier locks held.
     */
    void acquireLocks() {
        try {
            PowerManager pm = (PowerManager) FZMediaSDK.getInstance().getApplication().getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    FZAudioPlaysevice.class.getName());
            if (wakeLock != null) {
                wakeLock.acquire();
            }
            Context applicationContext = FZMediaSDK.getInstance().getApplication().getApplicationContext();
            FZMediaSDK.getInstance().getApplication();
            WifiManager wm = (WifiManager) applicationContext.getSystemService(Context.WIFI_SERVICE);
            wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, FZAudioPlaysevice.class.getName());
            if (wifiLock != null) {
                wifiLock.acquire();
            }

            wifiSleepPolicy = Settings.System.getInt(getContentResolver(), "wifi_sleep_policy",
                    Settings.System.WIFI_SLEEP_POLICY_DEFAULT);
            Settings.System.putInt(getContentResolver(), "wifi_sleep_policy",
                    Settings.System.WIFI_SLEEP_POLICY_NEVER);
        } catch (Exception e) {
            FZMediaLog.logError(getClass().getSimpleName(), "wifiLock-error: " +  e.getMessage());
        }
    }

    /**
     * Reports and saves the last ticked position before stopping the player, then frees locks and
     * timers; super.onDestroy runs even if any step throws.
     */
    @Override
    public void onDestroy() {
        sInstance = null;
        try {
            notifyAudioStateChanged(currentAudio, false);
            saveHistory(currentAudio, playPosition);
            if (player != null) {
                player.stop();
            }
            releaseLocks();
            stopPlayTimeUpdates();
            stopProgressUpdates();
        } catch (Exception e) {

        }
        super.onDestroy();
    }
}
