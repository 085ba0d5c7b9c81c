/*
 * Routes a tapped push notification and then closes itself. onCreate turns the launching Intent's
 * extras into one target Intent: a "type" extra goes through NotifyManager, a "url" opens a web
 * page, and with neither the message centre opens. Web and message-centre taps also record an
 * analytics click event. The target, plus the main and agreement screens when needed, is queued
 * and launched in one startActivities call.
 */
package refactor.business.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import aptintent.lib.AptIntent;

import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.utils.FZUtils;
import com.fz.module.service.utils.OriginJump;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.im.NotifyContent;
import com.prilavex.peiyin.im.NotifyManager;
import com.prilavex.peiyin.ui.PureAgreeActivity;

import java.util.ArrayList;
import java.util.List;

import refactor.business.FZIntentCreator;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * 描述：消息推送
 */
public class MsgCenterPushActivity extends BaseActivity {
    /**
     * Wraps this activity class in an OriginJump for the given context.
     */
    public static OriginJump createOriginJump(Context context) {
        return new OriginJump(context, MsgCenterPushActivity.class);
    }

    /**
     * Intents to launch together, in stack order: index 0 becomes the bottom of the new stack and
     * the last entry ends up on top.
     */
    private List<Intent> pendingIntents = new ArrayList<>();

    /**
     * Copies the queue into an array for startActivities, and returns null when nothing is queued
     * so the caller can skip launching.
     */
    private Intent[] buildIntents() {
        if (FZUtils.isListEmpty(pendingIntents)) {
            return null;
        }
        Intent[] intents = new Intent[pendingIntents.size()];
        for (int i = 0; i < pendingIntents.size(); i ++) {
            intents[i] = pendingIntents.get(i);
        }
        return intents;
    }

    private void startPendingIntents() {
        // buildIntents runs twice, building a fresh array each time; the null check skips
        // startActivities when the queue is empty.
        if (null != buildIntents()) {
            startActivities(buildIntents());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent clickIntent = null;
        String notifyType = getIntent().getStringExtra("type");
        if (!FZUtils.isEmptyString(notifyType)) {
            NotifyContent notifyContent = new NotifyContent();
            notifyContent.type = notifyType;
            try {
                // tyid arrives as a string. A non-numeric value throws NumberFormatException,
                // which the catch below swallows, so message and title are then left unset as
                // well.
                if (null != getIntent().getStringExtra("tyid")) {
                    notifyContent.tyid = Integer.parseInt(getIntent().getStringExtra("tyid"));
                }
                notifyContent.message = getIntent().getStringExtra("message");
                notifyContent.title = getIntent().getStringExtra("title");
            } catch (Exception e) {
                // malformed extras are ignored
            }
            clickIntent = NotifyManager.buildClickIntent(this, notifyContent);
        } else {
            String pushURL = getIntent().getStringExtra("url");
            /**
             * 如果当前参数都不匹配，则跳转到消息中心
             */
            if (pushURL == null ) {
                clickIntent = AptIntent.create(FZIntentCreator.class).msgCenterActivity(this, "消息推送");
            } else {
                clickIntent = FZWebViewActivity.createUrlJump(this, pushURL).createIntent();
            }

            try {
                // The url is concatenated with an empty string, so a missing url is recorded as
                // the text "null" rather than being passed as null.
                FZSensorsTrack.trackEventVarargsTyped("click_push", "Receive_Time", FZTimeUtils.formatTimestamp(System.currentTimeMillis(), "HH:mm"), "msg_title",
                        "个推消息", "msg_id", "" + pushURL, "msg_Type", "个推消息");
            } catch (Exception e) {
                // tracking failures are ignored
            }
        }
        // When the main activity is not on top, the main screen at tab 0 is queued as the root of
        // a new task, then the target, then the agreement screen. The agreement screen ends on top
        // because startActivities stacks later Intents above earlier ones.
        if (!IShowDubbingApplication.getInstance().isMainActivityAtTop()) {
            Intent mainIntent = FZMainActivity.createTabIntent(this, 0);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            pendingIntents.add(mainIntent);
            pendingIntents.add(clickIntent);
            pendingIntents.add(PureAgreeActivity.createIntent(this, true));
        } else {
            // The main screen is already on top, so only the target is launched over it.
            pendingIntents.add(0, clickIntent);
        }

        startPendingIntents();
        // Finishing right away keeps this screen out of the back stack.
        finish();
    }
}
