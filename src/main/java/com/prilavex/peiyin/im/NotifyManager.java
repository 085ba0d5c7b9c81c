/*
 * Turns incoming push payloads and IM chat messages into Android status-bar notifications, in-app
 * broadcasts, red-point counters, vibration and, for medal awards, dialogs over the top activity.
 * Push payloads enter at onPushReceived, which dispatches on the type string to notify* helpers.
 * Those helpers post through createContentPendingIntent and postNotification, and
 * buildNotification assembles the Notification with its channel, sound and ringer-mode defaults.
 * Chat messages take handleChatNotify for the notification and onImMessageReceived for vibration,
 * counters and broadcasts, while buildClickIntent maps the same type strings to the Intent of the
 * screen each leads to. The static suppressVibrate flag links dispatchGroupShowMessage with the
 * next group message handled by onImMessageReceived.
 */
package com.prilavex.peiyin.im;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;

import aptintent.lib.AptIntent;

import com.feizhu.publicutils.BroadCastReceiverUtil;
import com.feizhu.publicutils.CacheUtils;
import com.fz.lib.utils.FZUtils;
import com.fz.module.dub.notify.NotifyMessageWindow;
import com.fz.peiyin.R;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.group.UnprogressMatterActivity;
import com.prilavex.peiyin.group.wrapper.GroupChatWrapperActivity;
import com.prilavex.peiyin.im.view.imgroup.GroupCleanUnReadmessage;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.space.fans.FansActivity;
import com.prilavex.peiyin.space.message.comment.CommentMessageActivity;
import com.prilavex.peiyin.space.message.user.PrivateMsgActivity;
import com.prilavex.peiyin.space.message.xiaoqu.XiaoQuMessageActivity;
import com.prilavex.peiyin.view.CLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import refactor.business.FZIntentCreator;
import refactor.business.FZNotifyReceiver;
import refactor.business.FZPreferenceHelper;
import refactor.business.FZRedPointManager;
import refactor.business.contest.ui.FZContestDetailActivity;
import refactor.business.dub.activity.FZShowDubActivity;
import refactor.business.event.FZEventSubcribeNotify;
import refactor.business.event.FZEventUpdateMsg;
import refactor.business.learn.activity.FZFmCourseAudioPlayActivity;
import refactor.business.learn.model.bean.FZFmCourseAudioDetail;
import refactor.business.main.activity.FZMainActivity;
import refactor.business.me.activity.FZVipPayActivity;
import refactor.business.me.coupon.FZCouponActivity;
import refactor.business.me.model.bean.FZAllMedalsItem;
import refactor.business.me.model.bean.FZMedalWallBean;
import refactor.business.me.view.FZMedalDetailDialog;
import refactor.business.message.activity.FZNewFansActivity;
import refactor.business.plan.dialog.ImageDialog;
import refactor.business.recordCourse.activity.FZTVDetailActivity;
import refactor.business.schoolClass.activity.QueryClassTaskActivity;
import refactor.business.specialColumn.activity.FZSpeColDetailActivity;
import refactor.business.webview.ui.FZWebViewActivity;
import refactor.common.login.FZLoginManager;
import refactor.common.utils.FZTimeUtils;
import refactor.thirdParty.sensors.FZSensorsTrack;

/**
 * Holds only static members; its only mutable state is the two static flags below, shared by every
 * caller.
 */
public class NotifyManager {

    /**
     * Master switch read by playMessageRingtone and vibrateForMessage; when false neither plays a
     * sound nor vibrates. It does not affect postNotification or buildNotification, which use
     * their own settings.
     */
    public static boolean ringEnabled = true;
    /**
     * Set to true by dispatchGroupShowMessage and back to false by the group branch of
     * onImMessageReceived, after that branch has already called vibrateForMessage. So the one
     * group message handled right after a show message skips its vibration, and later ones vibrate
     * again. Private messages are also silenced while it is set, since only the group branch
     * clears it.
     */
    private static boolean suppressVibrate = false;

    /**
     * Sends the group-list refresh action as a broadcast from the application context.
     */
    public static void refreshGroupList(NotifyContent notifyContent) {
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        BroadCastReceiverUtil.sendActionBroadcast(context, "com.prilavex.peiyin.services.message.ACTION_REFRESH_GROUP_LIST");
    }

    /**
     * Plays the system default notification sound once through a fresh MediaPlayer when
     * ringEnabled is true; with ringEnabled false it only logs.
     */
    public static void playMessageRingtone() {
        CLog.logInfo("NotifyManager", "msg reminder");
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        if (ringEnabled) { //声音提醒
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            MediaPlayer mp = new MediaPlayer();
            try {
                mp.setDataSource(context, uri);
                mp.setLooping(false);
                // Each call creates its own player, so the player must release itself when
                // playback ends; otherwise every message would leave a MediaPlayer allocated.
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                // prepare() is synchronous and runs on the calling thread before start(); an
                // IOException from setDataSource or prepare lands in the catch below.
                mp.prepare();
                mp.start();
            } catch (IOException e) {
                e.printStackTrace();
                // The completion listener never fires when setup fails, so the player is released
                // here instead.
                mp.release();
            }
        }
    }

    /**
     * Vibrates 500 ms for a chat message only when three gates pass in order: the per-id setting
     * from isSettingEnabled, the global ringEnabled switch, and suppressVibrate being false. The
     * id is the message's targetId; an empty id falls back to the private-chat setting.
     */
    public static void vibrateForMessage(String id) {
        CLog.logInfo("NotifyManager", "msg reminder");
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        if (isSettingEnabled(context, id) == true) {
            if (ringEnabled) { //震动提醒
                if (suppressVibrate) {
                    return;
                }
                Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
                vibrator.vibrate(500);
            }
        }
    }

    /**
     * Handles a comment push. It always broadcasts the system-notification action tagged as
     * comments and always increments the comment red point, but posts a status-bar notification
     * only when key_comment_notify is 1. A missing setting defaults to 1, so notifications stay on
     * until another value is stored.
     */
    public static void notifyComment(NotifyContent notifyContent) {

        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        Intent intent = new Intent("com.prilavex.peiyin.services.message.SYSTEM_NOTIFICATION");
        intent.putExtra("key_system_message_type", "key_system_comments");
        BroadCastReceiverUtil.sendBroadcast(context, intent);

        int nNotify = CacheUtils.getInt(context, "file_setting", "key_comment_notify", 1);
        if (nNotify == 1) {
            PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
            postNotification(notifyContent, pendingIntent);
        }
        FZRedPointManager.getInstance().incrementCount("comment");
    }

    /**
     * Same broadcast-then-notify path as notifySystem but tagged as follows; unlike notifyComment
     * it has no setting check and touches no red point.
     */
    public static void notifyFollow(NotifyContent notifyContent) {

        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        Intent intent = new Intent("com.prilavex.peiyin.services.message.SYSTEM_NOTIFICATION");
        intent.putExtra("key_system_message_type", "key_system_follows");
        BroadCastReceiverUtil.sendBroadcast(context, intent);
        PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
        postNotification(notifyContent, pendingIntent);
    }

    /**
     * Shared handler for most push types routed from onPushReceived. The broadcast is tagged
     * key_system_system whatever the actual type, while the notification carries the payload
     * itself, so its title, text and notify id come from the push.
     */
    public static void notifySystem(NotifyContent notifyContent) {

        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        Intent intent = new Intent("com.prilavex.peiyin.services.message.SYSTEM_NOTIFICATION");
        intent.putExtra("key_system_message_type", "key_system_system");
        BroadCastReceiverUtil.sendBroadcast(context, intent);
        PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
        postNotification(notifyContent, pendingIntent);
    }

    /**
     * notifyStudySubscribe, notifyTeacherPass and notifyTeacherOnline share this body: they only
     * post the notification, sending no broadcast and changing no counter.
     */
    public static void notifyStudySubscribe(NotifyContent notifyContent) {
        PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
        postNotification(notifyContent, pendingIntent);
    }

    public static void notifyTeacherPass(NotifyContent notifyContent) {
        PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
        postNotification(notifyContent, pendingIntent);
    }

    public static void notifyTeacherOnline(NotifyContent notifyContent) {
        PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
        postNotification(notifyContent, pendingIntent);
    }

    /**
     * Reached from onPushReceived for teacher_offline; it posts nothing, so that push type is only
     * tracked.
     */
    public static void onTeacherOffline(NotifyContent notifyContent) {
    }

    /**
     * Handles a wait_proocess push. When is_quit is 1, the unread state of the group whose id is
     * tyid is cleared first, through both cleanUnread and cleanUnreadSilently; for example tyid 42
     * passes "42" to both. Only then is the notification posted and the group list refresh
     * broadcast.
     */
    public static void notifyWaitProcess(NotifyContent notifyContent) {
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        if(1 == notifyContent.is_quit){
            GroupCleanUnReadmessage.cleanUnread(String.valueOf(notifyContent.tyid));
            GroupCleanUnReadmessage.cleanUnreadSilently(String.valueOf(notifyContent.tyid));
        }
        PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
        postNotification(notifyContent, pendingIntent);
        BroadCastReceiverUtil.sendActionBroadcast(context, "com.prilavex.peiyin.services.message.ACTION_REFRESH_GROUP_LIST");
    }

    /**
     * Opens the class task screen for the id in tyid. NEW_TASK lets the intent be started from a
     * non-Activity context such as the application context, and CLEAR_TOP drops screens stacked
     * above an existing instance.
     */
    private static Intent buildClassTaskIntent(Context context,NotifyContent notifyContent){
        Intent intent=QueryClassTaskActivity.createJump(context,notifyContent.tyid+"").getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * Maps a push payload's type to the Intent of the screen it leads to. Tracking comes first,
     * and any exception from it is swallowed, so analytics failures never change the returned
     * intent. Types with no case, such as openapp or teacher_offline, get the empty starting
     * Intent pointed at FZMainActivity.
     */
    public static Intent buildClickIntent(Context context, NotifyContent notifyContent) {
        Intent intent = new Intent();
        try {
            FZSensorsTrack.trackEventVarargsTyped("click_push", "Receive_Time",
                    FZTimeUtils.formatTimestamp(System.currentTimeMillis(), "HH:mm"), "msg_title",
                    notifyContent.title, "msg_id", notifyContent.getNotifyId(), "msg_Type",
                    notifyContent.type);
        } catch (Exception ignored) {

        }
        // Matching is on exact strings; a null type would throw NullPointerException from the
        // String switch.
        switch (notifyContent.type) {
            case "master":
                intent = FZMainActivity.createTabIntent(context, 3);
                break;
            case "fans":
                intent = FZNewFansActivity.createIntent(context);
                break;
            // shows and cooperate both open the show identified by tyid.
            case "shows":
            case "cooperate":
                intent = FZShowDubActivity.getOtherShowIntent(notifyContent.tyid);
                break;
            case "urge_tch":
                intent = AptIntent.create(FZIntentCreator.class).addTaskActivity(context, 0);
                break;
            case "record":
            case "comments":
                intent = CommentMessageActivity.createIntent(context);
                break;
            // All three class task types share buildClassTaskIntent, which adds NEW_TASK and
            // CLEAR_TOP; the other cases return whatever flags their factory methods set.
            case "chat_work":
            case "group_task":
            case "group_report":
               intent=buildClassTaskIntent(context,notifyContent);

            break;
            // For audio pushes audio_id is the course and tyid the track. This is the reverse of
            // study_subscribe, where tyid is the course and latest_id the track; isNeedSeek is set
            // in both.
            case "audio":
                FZFmCourseAudioDetail detail = new FZFmCourseAudioDetail();
                detail.fmCourseId = notifyContent.audio_id;
                detail.audioId = notifyContent.tyid;
                detail.isNeedSeek = true;
                intent = FZFmCourseAudioPlayActivity.createJump(context, detail).getIntent();

                break;
            case "topic":
                intent = AptIntent.create(FZIntentCreator.class).msgCenterActivity(context, "推送");
                break;
            case "follows":
                intent = FansActivity.createIntent(context, FZLoginManager.getInstance().getUser().uid);
                break;
            case "member":
            case "teacher_pass":
            case "teacher_online":
                intent = AptIntent.create(FZIntentCreator.class).personHomeActivity(context, notifyContent.tyid + "");
                break;
            case "bestshow":
                intent = AptIntent.create(FZIntentCreator.class).bestShowActivity(context, context.getString(R.string.text_master_show));
                break;
            case "wait_proocess":
                intent = UnprogressMatterActivity.newIntent();
                break;
            // With an empty url, both go_url and system fall back to the message list screen;
            // otherwise the url opens in the web view.
            case "go_url":
            case "system":
                if (FZUtils.isEmptyString(notifyContent.url)) {
                    intent = XiaoQuMessageActivity.buildJump(context, false).getIntent();
                } else {
                    intent = FZWebViewActivity.createUrlJump(context, notifyContent.url).getIntent();
                }
                break;
            case "visitor":
                intent = AptIntent.create(FZIntentCreator.class).visitorActivity(context, FZLoginManager.getInstance().getUser().uid + "");
                break;
            // Picks among four targets by subscribe_type and latest_id. Example: subscribe_type 1
            // with latest_id 0 opens the audio course detail for tyid. Subscribe_type 1 with
            // latest_id 7 plays track 7 of course tyid. Any other subscribe_type with latest_id 7
            // opens video 7 of course tyid, and with latest_id 0 the course itself.
            case "study_subscribe":
                if (notifyContent.subscribe_type == 1) {
                    if (notifyContent.latest_id > 0) {
                        FZFmCourseAudioDetail audioDetail = new FZFmCourseAudioDetail();
                        audioDetail.fmCourseId = notifyContent.tyid + "";
                        audioDetail.audioId = notifyContent.latest_id;
                        audioDetail.isNeedSeek = true;
                        intent = FZFmCourseAudioPlayActivity.createJump(context, audioDetail).getIntent();
                    } else {
                        intent = AptIntent.create(FZIntentCreator.class).fmCourseDetailActivity(
                                context, notifyContent.tyid + "");
                    }
                } else {
                    if (notifyContent.latest_id > 0) {
                        intent = FZTVDetailActivity.newVideoIntent(context, notifyContent.tyid + "",
                                notifyContent.latest_id);
                    } else {
                        intent = FZTVDetailActivity.newCourseIntent(context, notifyContent.tyid + "");
                    }
                }
                // Posted on every study_subscribe mapping, whichever screen was chosen, carrying
                // the same three values that chose it.
                EventBus.getDefault().post(new FZEventSubcribeNotify(notifyContent.tyid,
                        notifyContent.subscribe_type, notifyContent.latest_id));
                break;
            case "operate_process":
                intent = GroupChatWrapperActivity.createGroupIntent(context, notifyContent.tyid + "",
                        notifyContent.group_name);
                break;
            case "plan_study_daily_reminder":
                intent = AptIntent.create(FZIntentCreator.class).learnPlanHomeActivity(context);
                break;
            case "contest":
                intent = FZContestDetailActivity.createIntent(context, String.valueOf(notifyContent.tyid));
                break;
            case "coupon":
            case "coupon_expire":
                intent = FZCouponActivity.newIntent(context);
                break;
            case "vip_expire":
                intent = FZVipPayActivity.buildJump(context, "通知", null, null).getIntent();
                break;
            // Unlike go_url and system, scheme has no empty-url fallback and always opens the web
            // view with url.
            case "scheme":
                intent = FZWebViewActivity.createUrlJump(context, notifyContent.url).getIntent();
                break;
            case "weekly_column":
                intent = FZSpeColDetailActivity.newIntent(context,notifyContent.tyid + "");
                break;
            // Only the default case keeps the empty Intent created at the top, giving it an
            // explicit component.
            default:
                intent.setClass(context, FZMainActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Chat entry point without the @-mention override; type is passed straight through as
     * handleChatNotify's branch selector, 1 for private and 2 for group.
     */
    public static void notifyChatMessage(INotifyMessage msg, int type) {
        handleChatNotify(msg, type, false);
    }

    /**
     * Forwards a group show push as a synthetic chat message: content type 6, the push message as
     * text and tyid as the target group. It is broadcast on the same group-message action that
     * onImMessageReceived uses, followed by a list refresh. A null payload is ignored before any
     * state changes.
     */
    public static void dispatchGroupShowMessage(NotifyContent notifyContent) {
        if (notifyContent == null)
            return;
        // Set before the broadcast, so it is already in place when the next group message reaches
        // vibrateForMessage.
        suppressVibrate = true;
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        ImMessage message = new ImMessage();
        message.msgContent.content = notifyContent.message;
        message.msgContent.type = 6;
        message.targetId = String.valueOf(notifyContent.tyid);

        BroadCastReceiverUtil.sendObjectBroadcast(context, "com.prilavex.peiyin.services.message.ACTION_RECV_GROUP_MESSAGE_SHOW",
                "chat_message_key", message);
        BroadCastReceiverUtil.sendActionBroadcast(context, "com.prilavex.peiyin.services.message.ACTION_REFRESH_GROUP_LIST");
    }

    /**
     * Posts a status-bar notification for a chat message, then tracks receipt. The second argument
     * selects the branch: 1 treats message as an ImConversation and 2 as a GroupImConversation,
     * and the casts throw ClassCastException for any other implementation. Any other value posts
     * nothing and tracks with an empty msgType.
     */
    public static void handleChatNotify(INotifyMessage message, int unreadCount, boolean isWithAite) {
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();

        String msgType = "";
        switch (unreadCount) {
            //私信
            case 1:
                //如果设置开启消息提醒,再提醒
                if (FZPreferenceHelper.getInstance().isPrivateNotify()) {
                    Intent privateIntent = PrivateMsgActivity.createIntentForConversation((ImConversation) message, true);
                    privateIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The request code is the notify id, so FLAG_CANCEL_CURRENT only cancels the
                    // PendingIntent of a notification that this one replaces.
                    PendingIntent contentIntent = PendingIntent.getActivity(context, message.getNotifyId(), privateIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    postNotification(message, contentIntent);
                }
                msgType = "私信消息";
                break;


            //小组聊天
            case 2:
                //如果设置开启消息提醒,再提醒
                if (FZPreferenceHelper.getInstance().isGroupMessageNotify()) {
                    GroupImConversation conversation = (GroupImConversation) message;
                    Intent intent = GroupChatWrapperActivity.createBackToMainIntent(context, conversation, true);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // Each new group notification cancels the PendingIntent of the previous one.
                    PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                            PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // An @-mention bypasses the per-group setting checked by isNotifyEnabled, but
                    // both paths still need isGroupMessageNotify to be on.
                    if (isWithAite) { //用户被@,需通知
                        // setContent mutates the message passed in, so the caller's object keeps
                        // the wrapped text after this call.
                        message.setContent(context.getString(R.string.text_at_you_message, message.getContent()));
                        postNotification(message, contentIntent);
                    } else if (isNotifyEnabled(context, conversation.getId())) {
                        postNotification(message, contentIntent);
                    }
                }
                msgType = "小组消息";
                break;
        }
        // Tracking runs on every call, including ones where settings blocked the notification;
        // failures are swallowed.
        try {
            FZSensorsTrack.trackEventVarargsTyped("receive_push",
                    "msg_Type", msgType,
                    "Receive_Time", FZTimeUtils.formatTimestamp(System.currentTimeMillis(), "HH:mm"),
                    "msg_title", message.getTitle(),
                    "msg_id", message.getNotifyId());
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads a per-id flag from file_setting, defaulting to 1, and is true only for exactly 1.
     * isSettingEnabled reads the same file but accepts any nonzero value, so for the same key a
     * stored 2 passes isSettingEnabled but fails this check.
     */
    public static boolean isNotifyEnabled(Context context, String uid) {
        int nNotify = CacheUtils.getInt(context, "file_setting", uid, 1);
        return nNotify == 1;
    }

    /**
     * An empty or null id falls back to the key_private_talk_notify key; otherwise the id itself
     * is the key. Missing keys default to 1, so vibration stays enabled until a 0 is stored.
     */
    private static boolean isSettingEnabled(Context context, String id) {
        if (TextUtils.isEmpty(id)) {
            return CacheUtils.getInt(context, "file_setting", "key_private_talk_notify", 1) != 0;
        } else {
            return CacheUtils.getInt(context, "file_setting", id, 1) != 0;
        }
    }

    /**
     * Entry point for push payloads. The first switch does per-type side effects: the medal
     * dialog, red-point counters with an update event, or a direct notification for class task
     * types. The second switch posts notifications through the notify* helpers. A type may hit
     * both: fans, shows and cooperate raise a counter in the first and go through notifySystem in
     * the second, while award_medal only shows its dialog.
     */
    public static void onPushReceived(final NotifyContent notifyContent) {
        if (null != notifyContent) {
            FZRedPointManager manager = FZRedPointManager.getInstance();
            switch (notifyContent.type) {
                case "award_medal"://获得勋章
                    showAwardMedalDialog(notifyContent);
                    break;
                case "fans":
                    manager.incrementCount("fans");
                    EventBus.getDefault().post(new FZEventUpdateMsg());
                    break;
                case "shows":
                    manager.incrementCount("comment");
                    EventBus.getDefault().post(new FZEventUpdateMsg());
                    break;
                case "cooperate":
                    manager.incrementCount("cooperation");
                    EventBus.getDefault().post(new FZEventUpdateMsg());
                    break;
                // These types are absent from the second switch, so this is their only
                // notification.
                case "urge_tch":
                case "group_report":
                case "group_task":
                case "chat_work":
                    showNotification(notifyContent);
                    break;

            }
            switch (notifyContent.type) {
                case "comments"://评论
                    notifyComment(notifyContent);
                    break;
                case "audio":
                case "fans"://粉丝
                case "master":
                case "member":
                case "record":
                case "shows"://作品
                case "cooperate"://合作
                case "topic"://活动
                case "visitor":
                case "system"://系统
                case "openapp":
                case "go_url":
                case "scheme":
                case "bestshow":
                case "contest":
                case "plan_study_daily_reminder":
                case "coupon":
                case "coupon_expire":
                case "vip_expire":
                case "weekly_column":
                    notifySystem(notifyContent);
                    break;
                case "follows"://关注
                    notifyFollow(notifyContent);
                    break;
                case "study_subscribe":
                    notifyStudySubscribe(notifyContent);
                    break;
                case "teacher_pass":
                    notifyTeacherPass(notifyContent);
                    break;
                case "teacher_online":
                    notifyTeacherOnline(notifyContent);
                    break;
                case "teacher_offline":
                    onTeacherOffline(notifyContent);
                    break;
                case "wait_proocess":
                    notifyWaitProcess(notifyContent);
                    break;
                // operate_process falls into the empty default, so it only refreshes the group
                // list.
                case "operate_process":
                    refreshGroupList(notifyContent);
                default:

            }
        }
        // Runs outside the null check; an exception while building or sending the event, including
        // one from a null payload, is caught and ignored.
        try {
            FZSensorsTrack.trackEventVarargsTyped("receive_push",
                    "msg_Type", notifyContent.type,
                    "Receive_Time", FZTimeUtils.formatTimestamp(System.currentTimeMillis(), "HH:mm"),
                    "msg_title", notifyContent.title,
                    "msg_id", notifyContent.getNotifyId());
        } catch (Exception ignored) {

        }
    }

    /**
     * Handles a received IM message by imType: 1 is private, 2 is group, and other values do
     * nothing. Each branch may vibrate, then raises its red-point counter, broadcasts the message
     * on its show action and records the first-message time once.
     */
    public static void onImMessageReceived(ImMessage message) {
        Context context = IShowDubbingApplication.getInstance().getAppContext();
        switch (message.imType) {
            //私信
            case 1:
                //如果设置开启消息提醒,再提醒
                if (FZPreferenceHelper.getInstance().isPrivateNotify()) {
                    vibrateForMessage(message.targetId);
                }
                FZRedPointManager.getInstance().incrementCount("private_msg");
                BroadCastReceiverUtil.sendObjectBroadcast(context, "com.prilavex.peiyin.services.message.ACTION_RECV_USER_MESSAGE_SHOW",
                        "chat_message_key", message);
                // Stored in seconds since the epoch and written only while the stored value is 0,
                // so it keeps the first recorded time.
                if (FZPreferenceHelper.getInstance().getFirstPrivateMsgTime() == 0) {
                    FZPreferenceHelper.getInstance().setFirstPrivateMsgTime(System.currentTimeMillis() / 1000);
                }
                break;
            //小组聊天
            case 2:
                //如果设置开启消息提醒,再提醒
                if (FZPreferenceHelper.getInstance().isGroupMessageNotify()) {
                    vibrateForMessage(message.targetId);
                }
                // Cleared after vibrateForMessage has read it, so the group message following
                // dispatchGroupShowMessage is the one that stays silent; clearing it earlier would
                // let that message vibrate.
                suppressVibrate = false;
                FZRedPointManager.getInstance().incrementCount("group_msg");
                BroadCastReceiverUtil.sendObjectBroadcast(context, "com.prilavex.peiyin.services.message.ACTION_RECV_GROUP_MESSAGE_SHOW",
                        "chat_message_key", message);
                if (FZPreferenceHelper.getInstance().getFirstGroupMsgTime() == 0) {
                    FZPreferenceHelper.getInstance().setFirstGroupMsgTime(System.currentTimeMillis() / 1000);
                }
                break;
        }
    }

    /**
     * Shows the medal award over the current top activity. A prize ad dialog appears when prize is
     * present, and the medal detail dialog appears every time. The dialog work is posted with
     * runOnUiThread because dialogs must be shown on the UI thread.
     */
    private static void showAwardMedalDialog(final NotifyContent notifyContent) {
        final Activity activity = IShowDubbingApplication.getInstance().getTopActivity();
        // Checked on the calling thread only to decide whether posting is worth it; the runnable
        // checks again.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Re-read inside the runnable because the top activity may have changed or started
                // finishing between posting and running; the dialogs attach to this activity.
                Activity topActivity = IShowDubbingApplication.getInstance().getTopActivity();
                if (topActivity == null || topActivity.isFinishing()
                        || topActivity.isDestroyed()) {
                    return;
                }
                if (notifyContent.prize != null) {
                    ImageDialog dialog = new ImageDialog<NotifyContent.Prize>(
                            topActivity, notifyContent.prize.pic, notifyContent.prize,
                            new ImageDialog.Listener<NotifyContent.Prize>() {
                                @Override
                                public void onAdClick(NotifyContent.Prize bean) {
                                    // A prize without act_redirect makes the dialog click do
                                    // nothing; with one, the click opens the web view and sends an
                                    // AD_click event.
                                    if (!TextUtils.isEmpty(bean
                                            .act_redirect)) {
                                        FZWebViewActivity.createUrlJump(topActivity,bean.act_redirect)
                                                .start();

                                        try {
                                            Map<String, Object> sensors = new HashMap<>();
                                            sensors.put("event_type", "点击");
                                            sensors.put("from", "计划勋章奖励");
                                            sensors.put("Ad_site", "计划完成广告");
                                            sensors.put("Ad_name", notifyContent.prize.title);
                                            sensors.put("ad_id", notifyContent.prize.id);
                                            FZSensorsTrack.trackEvent("AD_click", sensors);
                                        } catch (Exception ex){}
                                    }
                                }
                            });
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    });
                    dialog.show();
                    // The impression event fires right after show(), once per medal push that
                    // carries a prize.
                    try {
                        Map<String, Object> sensors = new HashMap<>();
                        sensors.put("event_type", "浏览");
                        sensors.put("from", "计划勋章奖励");
                        sensors.put("Ad_site", "计划完成广告");
                        sensors.put("Ad_name", notifyContent.prize.title);
                        sensors.put("ad_id", notifyContent.prize.id);
                        FZSensorsTrack.trackEvent("AD_impression", sensors);
                    } catch (Exception ex){}
                }
                // The medal dialog is built from the push itself: pic, title, medal_id and message
                // fill the bean, and is_owned is forced to "1".
                List<FZAllMedalsItem> data = new ArrayList<>();
                FZMedalWallBean.AllMedalsBean.MedalsBean bean = new FZMedalWallBean.AllMedalsBean.MedalsBean();
                bean.pic = notifyContent.pic;
                bean.title = notifyContent.title;
                bean.id = notifyContent.medal_id;
                bean.description = notifyContent.message;

                bean.title = notifyContent.title;
                bean.is_owned = "1";
                data.add(new FZAllMedalsItem(bean, "type_share"));
                FZMedalDetailDialog dialog = new FZMedalDetailDialog(topActivity,
                        data, null, "完成条件");
                dialog.startAutoDismiss();
                dialog.show();
            }
        });
    }

    /**
     * Same body as notifyStudySubscribe; used by onPushReceived for class task types.
     */
    private static void showNotification(NotifyContent notifyContent) {
        PendingIntent pendingIntent = createContentPendingIntent(notifyContent);
        postNotification(notifyContent, pendingIntent);
    }

    /**
     * Wraps the payload in a broadcast to FZNotifyReceiver rather than an Activity intent, so a
     * tap is delivered to that receiver. FLAG_IMMUTABLE keeps the stored extra from being changed
     * by whoever fires the PendingIntent.
     */
    public static PendingIntent createContentPendingIntent(NotifyContent notifyContent) {
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        Intent dubIntent = new Intent(context, FZNotifyReceiver.class);
        // This putExtra overload compiles only because NotifyContent is Parcelable or
        // Serializable; it is stored under the key content.
        dubIntent.putExtra("content", notifyContent);
        // The request code is the notify id, so each shown notification keeps its own
        // PendingIntent. FLAG_UPDATE_CURRENT only replaces the extra for the same notify id.
        return PendingIntent.getBroadcast(context, notifyContent.getNotifyId(), dubIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Shared by ensureNotificationChannel and the O+ builder, so notifications are posted into the
     * channel that was just created.
     */
    private static final String NOTIFY_CHANNEL_ID = "qupeiyin_id";

    /**
     * Shows the notification under msg.getNotifyId(), so a later message with the same id replaces
     * the earlier one instead of adding a second. A null message or PendingIntent returns before
     * anything is shown.
     */
    public static void postNotification(INotifyMessage msg, PendingIntent intent) {
        if (msg == null || intent == null) {
            return;
        }
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        mNotificationManager.notify(msg.getNotifyId(), buildNotification(msg, intent));
        // Extra vibration controlled by NotifyMessageWindow.vibrateEnabled, separate from
        // ringEnabled. It only happens on Android M and later with VIBRATE granted; on older
        // versions this block never vibrates.
        if (NotifyMessageWindow.vibrateEnabled) {
            Vibrator localVibrator = (Vibrator) IShowDubbingApplication.getInstance().getSystemService("vibrator");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (IShowDubbingApplication.getInstance().checkSelfPermission(Manifest.permission.VIBRATE)
                        == PackageManager.PERMISSION_GRANTED) {
                    localVibrator.vibrate(500);
                }
            }
        }
    }

    /**
     * Builds the Notification and returns null for a null message or intent, which
     * postNotification already excludes. On O and later the channel supplies sound and importance.
     * Before O, the builder gets high priority and, when the sound check passes, the matching raw
     * sound.
     */
    public static Notification buildNotification(INotifyMessage msg, PendingIntent intent) {
        if (msg == null || intent == null) {
            return null;
        }
        IShowDubbingApplication application = IShowDubbingApplication.getInstance();
        Context context = application.getAppContext();
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Called on every build. Recreating a channel with an existing id does not change its
            // sound, so the sound passed here only takes effect the first time the channel is
            // created.
            ensureNotificationChannel(context, msg.getSoundUrl());
            builder = new Notification.Builder(context, NOTIFY_CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
            builder.setPriority(Notification.PRIORITY_HIGH);
            // Both conditions are needed: FZUtils.isFileExists must accept the sound value, and it
            // must equal one of the four names. Otherwise no custom sound is set here, and
            // applyRingerMode may add DEFAULT_SOUND.
            if (FZUtils.isFileExists(msg.getSoundUrl())) {
                int rawId = 0;
                if ("1.aiff".equals(msg.getSoundUrl())) {
                    rawId = R.raw.push_sound_one;
                } else if ("2.aiff".equals(msg.getSoundUrl())) {
                    rawId = R.raw.push_sound_two;
                } else if ("3.aiff".equals(msg.getSoundUrl())) {
                    rawId = R.raw.push_sound_three;
                } else if ("4.aiff".equals(msg.getSoundUrl())) {
                    rawId = R.raw.push_sound_four;
                }

                if (rawId != 0) {
                    // Builds an android.resource URI from the package name followed by the numeric
                    // R.raw id.
                    builder.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
                }
            }
        }
        builder.setContentTitle(msg.getTitle());
        builder.setContentText(msg.getContent());
        builder.setContentIntent(intent);
        builder.setSmallIcon(R.mipmap.ic_launcher);
        builder.setTicker(msg.getTitle());
        // The large icon is decoded from the file path synchronously, and only when the file
        // exists.
        if (FZUtils.isFileExists(msg.getLargeIcon())) {
            builder.setLargeIcon(BitmapFactory.decodeFile(msg.getLargeIcon()));
        }
        // getNotification() builds the Notification from the builder; the fields below are then
        // set directly on the result.
        Notification notification = builder.getNotification();
        notification.when = System.currentTimeMillis();
        // ORs a fixed bit with value 4 into defaults; the ringer-mode bits are added on top of it
        // later.
        notification.defaults |= 4;
        // Plain assignment, so this replaces whatever flags the builder set and leaves only
        // auto-cancel, which removes the notification when tapped.
        notification.flags = Notification.FLAG_AUTO_CANCEL;

        // Runs last, so its sound and vibrate defaults are ORed on top of everything set above.
        applyRingerMode(context, notification);

        return notification;
    }

    /**
     * Creates or updates the single high-importance channel under NOTIFY_CHANNEL_ID. Its raw sound
     * is chosen from soundUrl by the same four names as the pre-O path; other values leave the
     * channel's default sound.
     */
    @TargetApi(26)
    private static void ensureNotificationChannel(Context context, String soundUrl) {
        NotificationChannel channel = new NotificationChannel(
                NOTIFY_CHANNEL_ID,
                "趣配音聊天消息",
                NotificationManager.IMPORTANCE_HIGH);
        // VISIBILITY_SECRET keeps these notifications off the lock screen entirely.
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
        channel.canShowBadge();
        int rawId = 0;
        if ("1.aiff".equals(soundUrl)) {
            rawId = R.raw.push_sound_one;
        } else if ("2.aiff".equals(soundUrl)) {
            rawId = R.raw.push_sound_two;
        } else if ("3.aiff".equals(soundUrl)) {
            rawId = R.raw.push_sound_three;
        } else if ("4.aiff".equals(soundUrl)) {
            rawId = R.raw.push_sound_four;
        }

        if (rawId != 0) {
            channel.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId),
                    Notification.AUDIO_ATTRIBUTES_DEFAULT);
        }
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .createNotificationChannel(channel);

    }

    /**
     * Adds defaults to match the device ringer mode: nothing when silent, vibration in vibrate
     * mode, and sound plus vibration in normal mode unless ringer vibration is turned off.
     * Example: normal mode with ringer vibration off adds only DEFAULT_SOUND.
     */
    private static void applyRingerMode(Context context, Notification notification) {

        //获取系統聲音
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        //判斷情景模式是哪種模式
        switch (am.getRingerMode()) {

            case AudioManager.RINGER_MODE_SILENT:
                //无声音 无震动
                break;

            //振动模式下，震动
            case AudioManager.RINGER_MODE_VIBRATE:
                notification.defaults |= Notification.DEFAULT_VIBRATE;
                break;

            //普通模式下，声音＋震动
            case AudioManager.RINGER_MODE_NORMAL:
                notification.defaults |= Notification.DEFAULT_SOUND;
                if (am.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER) != AudioManager.VIBRATE_SETTING_OFF) {
                    notification.defaults |= Notification.DEFAULT_VIBRATE;
                }
                break;
        }
    }

}
