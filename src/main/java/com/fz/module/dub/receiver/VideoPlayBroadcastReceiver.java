/*
 * Maps notification broadcast actions to the shared background video player: next and previous
 * seek forward or back by 10, start and pause control playback, and close stops playback, releases
 * the player and removes the notification.
 */
package com.fz.module.dub.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fz.lib.logger.FZLogger;
import com.fz.module.dub.utils.VideoNotifyManager;
import com.fz.module.dub.utils.VirtualVideoBackgroundPlayer;

public class VideoPlayBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        FZLogger.debug("VideoPlayBroadcastReceiver","action == " + action);
        // equals is called on the constant, so a null action matches no branch and is only logged.
        if ("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_NEXT".equals(action)) {
            VirtualVideoBackgroundPlayer.getInstance().fastForward(10);
        } else if ("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_PERVIOUS".equals(action)) {
            VirtualVideoBackgroundPlayer.getInstance().rewind(10);
        } else if ("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_START".equals(action)) {
            VirtualVideoBackgroundPlayer.getInstance().play();
        } else if ("com.prilavex.peiyin.action.ACTION_VIDEO_PLAY_PAUSE".equals(action)) {
            VirtualVideoBackgroundPlayer.getInstance().pause(true);
        } else if ("com.prilavex.peiyin.action.ACTION_VIDEO_CLOSE_NOTIFY".equals(action)) {
            // Close pauses with false, unlike the pause action's true, before releasing the player
            // and cancelling the notification.
            VirtualVideoBackgroundPlayer.getInstance().pause(false);
            VirtualVideoBackgroundPlayer.getInstance().release();
            VideoNotifyManager.getInstance().cancelNotification();
        }
    }
}
