/*
 * Listens for screen-on, screen-off and unlock broadcasts while the service is running. The first
 * start command registers one receiver, and onDestroy unregisters it. Screen-on and unlock events
 * are only logged. On screen-off, the receiver re-shows the audio notification when an audio
 * course is current and playing. It then refreshes the video notification whenever video notify
 * info exists.
 */
package refactor.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.fz.lib.logger.FZLogger;
import com.fz.module.dub.utils.VideoNotifyManager;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.bean.FZFmCourseContent;

/**
 * 功能：监听息屏
 */
public class ScreenOnOffService extends Service {
    private static final String CONTENT_INFO = "isStart";

    private ScreenOnOffBroadcastReceiver receiver;

    /**
     * Builds the start intent and stores the boolean under the "isStart" extra key.
     */
    public static Intent createIntent(Context context, boolean isStart) {
        Intent intent = new Intent(context, ScreenOnOffService.class);
        intent.putExtra(CONTENT_INFO, isStart);
        return intent;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, never bound.
        return null;
    }

    @Override
    public void onDestroy() {
        // The receiver is null if no start command ever ran, and unregistering a receiver that was
        // never registered throws IllegalArgumentException.
        if (receiver !=null) {
            unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Static, so it holds no reference to the service; it reads only singletons.
     */
    private static class ScreenOnOffBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String strAction = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(strAction)) {
                FZLogger.logWithTag("ScreenOnOffService", "screen on");
            } else if (Intent.ACTION_SCREEN_OFF.equals(strAction)) {
                FZLogger.logWithTag("ScreenOnOffService", "screen off");
                FZFmCourseContent content = FZFmAudioPlayer.getInstance().getCurrentCourse();
                // A current course alone is not enough; the notification is shown only while that
                // course is actually playing.
                if (content != null && FZFmAudioPlayer.getInstance().isPlaying()) {
                    FmNotifyManager.getInstance().showNotify(content, true);
                }

                VideoNotifyManager.NotifyInfo notifyInfo = VideoNotifyManager.getInstance().getNotifyInfo();
                if (notifyInfo != null) {
                    VideoNotifyManager.getInstance().updateNotification(notifyInfo);
                }

            } else if (Intent.ACTION_USER_PRESENT.equals(strAction)) {
                FZLogger.logWithTag("ScreenOnOffService", "screen unlock");
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The null check makes registration happen once per service instance, so repeated start
        // commands do not add duplicate receivers.
        if(receiver == null) {
            receiver = new ScreenOnOffBroadcastReceiver();
            //Screen Events
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            // From API 33 (TIRAMISU) an export flag can be passed; NOT_EXPORTED stops other apps
            // from sending to this receiver, while system screen broadcasts still arrive.
            if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            }else {
                registerReceiver(receiver, filter);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
