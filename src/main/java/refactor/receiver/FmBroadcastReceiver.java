/*
 * Receives call-state and FM control broadcasts and drives the shared FM player, FM notification
 * and background video singletons. A call-state broadcast sets phoneIdle and the video
 * notification flag from the TelephonyManager call state. While phoneIdle is false, every
 * broadcast stops FM and video playback and returns without handling its action. Only when idle
 * are the FM action strings dispatched to the audio player or notification manager.
 */
package refactor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.fz.lib.logger.FZLogger;
import com.fz.module.dub.utils.VideoNotifyManager;
import com.fz.module.dub.utils.VirtualVideoBackgroundPlayer;
import com.prilavex.peiyin.util.FZFmAudioPlayer;

import refactor.business.learn.FmNotifyManager;
import refactor.business.learn.model.bean.FZFmCourseContent;

public class FmBroadcastReceiver extends BroadcastReceiver {

    /**
     * Per-instance flag that starts true, so FM actions run until a call-state broadcast reports a
     * non-idle state.
     */
    private boolean phoneIdle = true;

    /**
     * Releases the FM notification, pauses the background video player before releasing it, then
     * cancels the video notification.
     */
    private void stopFmPlayback() {
        FmNotifyManager.getInstance().release();
        VirtualVideoBackgroundPlayer.getInstance().pause(false);
        VirtualVideoBackgroundPlayer.getInstance().release();
        VideoNotifyManager.getInstance().cancelNotification();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        FZLogger.log("FmBroadcastReceiver", "收到action  == " + action);
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action) || TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Ringing and off-hook both count as busy, which also disables video notifications.
            if (tm.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                phoneIdle = true;
                VideoNotifyManager.getInstance().notifyDisabled = false;
            } else {
                phoneIdle = false;
                VideoNotifyManager.getInstance().notifyDisabled = true;
            }
        }

        // While a call is active, stop playback and ignore FM actions
        if(!phoneIdle){
            stopFmPlayback();
            return;
        }
        if ("com.prilavex.peiyin.action.ACTION_FM_NOTIFY_CLICK".equals(action)) {
            // Redraws the FM notification from the player's current course and playing state.
            FmNotifyManager.getInstance().showNotify(FZFmAudioPlayer.getInstance().getCurrentCourse(), FZFmAudioPlayer.getInstance().isPlaying());
        } else if ("com.prilavex.peiyin.action.ACTION_FM_PLAY_NEXT".equals(action)) {
            // Errors from skipping tracks are printed and swallowed so the receiver keeps running.
            try {
                FZFmAudioPlayer.getInstance().playNext();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("com.prilavex.peiyin.action.ACTION_FM_PLAY_PERVIOUS".equals(action)) {
            try {
                FZFmAudioPlayer.getInstance().playPrevious();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("com.prilavex.peiyin.action.ACTION_FM_PLAY_START".equals(action)) {
            // Restarts the current course from position 0; with no current course nothing plays.
            FZFmCourseContent content = FZFmAudioPlayer.getInstance().getCurrentCourse();
            if (content != null) {
                FZFmAudioPlayer.getInstance().play(content, 0);
            }
        } else if ("com.prilavex.peiyin.action.ACTION_FM_PLAY_PAUSE".equals(action)) {
            FZFmAudioPlayer.getInstance().stop();
        } else if ("com.prilavex.peiyin.action.ACTION_FM_CLOSE_NOTIFY".equals(action)) {
            FmNotifyManager.getInstance().release();
        }
    }
}
