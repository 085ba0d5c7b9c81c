/*
 * Receives notification messages from the Rong push SDK and passes each one that arrives to
 * NotifyManager as a chat notification, building either a group or a one-to-one conversation.
 */
package com.prilavex.peiyin.im.RongYun;

import android.content.Context;

import com.prilavex.peiyin.im.NotifyManager;

import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class RongYunNotificationReceiver extends PushMessageReceiver{
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {

        int imType = Convetor.pushConversationTypeToInt(pushNotificationMessage.getConversationType());
        // Type 2 is converted as a group conversation and any other type as a one-to-one
        // conversation; both then go to the same notify call.
        if(imType == 2){
            NotifyManager.notifyChatMessage(
                            Convetor.pushToGroupConversation(pushNotificationMessage), imType);
        }else {
            NotifyManager.notifyChatMessage(
                            Convetor.pushToImConversation(pushNotificationMessage), imType);
        }
        // Every arrived message returns true after it has been handed to NotifyManager.
        return true;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Clicks are not handled here and always return false.
        return false;
    }


}
