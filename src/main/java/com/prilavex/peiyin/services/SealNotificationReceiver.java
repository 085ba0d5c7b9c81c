/*
 * Receives push events from the Rong push library and does nothing with them. It returns false
 * from both the notification-arrived and notification-clicked callbacks, and for the third-party
 * push state callback it only calls the superclass, whatever the push type.
 */
package com.prilavex.peiyin.services;

import android.content.Context;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        return false;
    }

    @Override
    public void onThirdPartyPushState(PushType pushType, String result, long resultCode) {
        super.onThirdPartyPushState(pushType, result, resultCode);
        if (pushType.equals(PushType.HUAWEI)) {
        }
    }
}
