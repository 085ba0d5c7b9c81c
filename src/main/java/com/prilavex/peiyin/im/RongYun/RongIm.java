/*
 * Adapts the RongIMClient SDK to the app's InterfaceIm and InterfaceImLocal contracts, translating
 * between SDK messages and conversations and the app's ImMessage and ImConversation types through
 * Convetor. connect must run first: it initialises the SDK and, in the main process, registers a
 * status listener that keeps the connected flag up to date. login then opens the connection, and
 * only after it succeeds does it install the receive listener that routes incoming messages to
 * NotifyManager. Most other methods forward one SDK call and relay its result, or the integer
 * value of its error code, to the app's ResultCallback. The connected flag and currentTargetId are
 * shared between these calls and the SDK listeners.
 */
package com.prilavex.peiyin.im.RongYun;

import android.content.Context;
import android.text.TextUtils;

import com.feizhu.publicutils.CacheUtils;
import com.feizhu.publicutils.SystemUtils;
import com.fz.lib.logger.FZLogger;
import com.prilavex.peiyin.IShowDubbingApplication;
import com.prilavex.peiyin.im.ImConversation;
import com.prilavex.peiyin.im.ImMessage;
import com.prilavex.peiyin.im.InterfaceIm;
import com.prilavex.peiyin.im.InterfaceImLocal;
import com.prilavex.peiyin.im.MessageStatus;
import com.prilavex.peiyin.im.NotifyContent;
import com.prilavex.peiyin.im.NotifyManager;
import com.prilavex.peiyin.im.ResultCallback;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.CommandNotificationMessage;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;

import java.util.List;
import java.util.regex.Pattern;

import refactor.common.login.FZLoginManager;

public class RongIm implements InterfaceIm, InterfaceImLocal
{

    /**
     * Set true only when the status listener reports CONNECTED, and cleared on any other status
     * and by logout; login skips connecting while it is true.
     */
    private boolean connected;
    /**
     * Conversation that incoming messages are compared against by targetId; messages for it skip
     * the foreground throttling. It is set only by clearConversation.
     */
    private String   currentTargetId;

    /**
     * Static, so it is shared by all instances; it counts foreground messages for other
     * conversations that arrive while five or more are still pending, and wraps back to 0 at 20.
     */
    private static int messageCounter = 0;

    @Override
    public void connect(final Context context, String appKey) {
        try {
            // A null process name is treated as the main process in both checks below.
            String process = SystemUtils.getCurrentProcessName(context);
            // init only in the main process or in the push process
            if (process == null || context.getApplicationInfo().packageName.equals(SystemUtils.getCurrentProcessName(context)) ||
                    "io.rong.push".equals(SystemUtils.getCurrentProcessName(context))) {
                FZLogger.info(FZLogger.createTag("RongIm"), "rong init");
                // Push channels are configured before init inside the same branch, which runs in
                // the app's main process and in the SDK's io.rong.push process; HW push is turned
                // off.
                RongPushClient.setPushConfig(
                        new PushConfig.Builder()
                                .enableMiPush("YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY").enableHWPush(
                                false).enableMeiZuPush("YOUR_MEIZU_APP_ID", "YOUR_MEIZU_APP_KEY").build());
                RongIMClient.init(context, appKey);
            }
            // The status listener is registered only in the main process, so connected stays false
            // in any other process.
            if (process == null || context.getApplicationInfo().packageName.equals(SystemUtils.getCurrentProcessName(context))) {
                RongIMClient.setConnectionStatusListener(
                        new RongIMClient.ConnectionStatusListener() {
                            @Override
                            public void onChanged(ConnectionStatus code) {
                                // Reset first so that every status other than CONNECTED leaves the
                                // flag false.
                                connected = false;
                                FZLogger.info(FZLogger.createTag("RongIm"), "onChanged " + code.getMessage());
                                switch (code) {
                                    case CONNECTED:
                                        connected = true;
                                        break;
                                    default:
                                        break;
                                }
                            }
                        });
            }
        } catch (Exception e) {
            // Any failure during init or listener setup is logged and not rethrown, so the caller
            // gets no error and connected stays false.
            FZLogger.info(FZLogger.createTag("RongIm"), "onChanged " + e.getMessage());
        }


    }

    @Override
    public void login(String token) {
        // Only logs when the token is empty or a connection is already up; once logout clears
        // connected, a new login goes through again.
        if (!TextUtils.isEmpty(token) && !connected) {
            FZLogger.info(FZLogger.createTag("RongIm"), "token == ***");

            // connect only from the main process
            if (IShowDubbingApplication.getInstance().getAppContext().getApplicationInfo().packageName.equals(SystemUtils.getCurrentProcessName(IShowDubbingApplication.getInstance().getAppContext()))) {

                RongIMClient.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {
                        FZLogger.debug(FZLogger.createTag("RongIm"), String.format("rongIm onError %s %s", connectionErrorCode.name(),
                                connectionErrorCode.getValue()));
                    }

                    @Override
                    public void onSuccess(String s) {
                        FZLogger.info(FZLogger.createTag("RongIm"), "onSuccess==" + s);
                        // The receive listener is installed only after a successful connect, so no
                        // message is routed before then; each successful connect sets it again.
                        RongIMClient.setOnReceiveMessageListener(
                                (message, i) -> handleReceivedMessage(message, i)

                        );
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                    }

                    // i is the count the SDK reports of messages still waiting after this one, so
                    // 0 marks the last message of a batch. Command notifications go to
                    // NotifyManager by conversation type; other messages are converted to
                    // ImMessage and either shown in-app in the foreground or posted as a
                    // notification in the background. Every path returns false.
                    private boolean handleReceivedMessage(Message message, int i) {
                        FZLogger.debug("RongIm", "--- onReceived --- " + i);

                        if (message == null) {
                            return false;
                        }

                        // Ringing is allowed only for the last message of a batch, so a burst of
                        // offline messages does not ring once per message.
                        NotifyManager.ringEnabled = i < 1;

                        // Only SYSTEM and GROUP command notifications are acted on, and a null
                        // parse result is dropped.
                        if (message.getContent() instanceof CommandNotificationMessage) {
                            switch (message.getConversationType()) {
                                case SYSTEM:
                                    NotifyContent content = Convetor.parseNotifyContent(message);
                                    if (content != null) {
                                        NotifyManager.onPushReceived(content);
                                    }
                                    break;
                                case GROUP:
                                    NotifyContent notifyContent = Convetor.parseNotifyContent(message);
                                    if (notifyContent != null) {
                                        NotifyManager.dispatchGroupShowMessage(notifyContent);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        } else {
                            boolean foreground = SystemUtils.isAppForeground("com.fz.peiyin",IShowDubbingApplication.getInstance().getAppContext());

                            ImMessage imMessage = Convetor.toImMessage(message);
                            if (imMessage != null) {
                                // Becomes true only when the message mentions this user or ALL; it
                                // is passed on only for background notifications on the imType 2
                                // path.
                                boolean canDisturb = false;
                                //at@me
                                if (!TextUtils.isEmpty(imMessage.msgContent.withUsers) && FZLoginManager.getInstance().getUser() != null && (mentionsUser(imMessage.msgContent.withUsers, String.valueOf(FZLoginManager.getInstance().getUser().uid)) || "ALL".equalsIgnoreCase(
                                        imMessage.msgContent.withUsers))) {
                                    // Records 1 for this targetId in the file_group cache; the
                                    // ringtone is played only while the app is in the foreground.
                                    CacheUtils.putInt(IShowDubbingApplication.getInstance().getAppContext(),
                                            "file_group", imMessage.targetId, 1);
                                    if (foreground) {
                                        NotifyManager.playMessageRingtone();
                                    }
                                    canDisturb = true;
                                }
                                if (foreground) {
                                    // Messages for another conversation, or where either id is
                                    // empty, are throttled below; messages for currentTargetId are
                                    // always passed on.
                                    if (TextUtils.isEmpty(currentTargetId) || TextUtils.isEmpty(imMessage.targetId) || !imMessage.targetId.equals(currentTargetId)) {
                                        // Example: with i = 3 pending, every message is delivered;
                                        // with i = 40 pending, only every 20th counted message
                                        // reaches NotifyManager, because the counter goes back to
                                        // 0 after each hit.
                                        if (i < 5) {
                                            NotifyManager.onImMessageReceived(imMessage);
                                        } else {
                                            // many messages still pending: notify only every 20th
                                            messageCounter++;
                                            if (messageCounter == 20) {
                                                messageCounter = 0;
                                                NotifyManager.onImMessageReceived(imMessage);
                                            }
                                        }
                                    } else {
                                        NotifyManager.onImMessageReceived(imMessage);
                                    }
                                } else {
                                    // In the background only the last message of a batch (i = 0)
                                    // produces a notification: imType 2 goes through the group
                                    // path together with the mention flag, and any other type
                                    // through the one-to-one path.
                                    if (i < 1) {
                                        if (imMessage.imType == 2) {
                                            NotifyManager.handleChatNotify(Convetor.toGroupConversation(imMessage), imMessage.imType,
                                                    canDisturb);
                                        } else {
                                            NotifyManager.notifyChatMessage(Convetor.toImConversation(imMessage), imMessage.imType);
                                        }
                                    }
                                }
                            }
                        }

                        return false;
                    }
                });
            }
        } else {
            // The token is printed only when it is empty; a non-empty token is masked.
            FZLogger.info(FZLogger.createTag("RongIm"), "token = " + (TextUtils.isEmpty(token) ? token : "***") + "isConnect = " + connected);
        }

    }

    @Override
    public void disconnect() {
        RongIMClient.getInstance().appOnStart();
    }

    @Override
    public void logout() {
        RongIMClient.getInstance().logout();
        connected = false;
    }

    @Override
    public void deleteConversations(List<Integer> conversationIds, final ResultCallback<Boolean> callback) {
        // Copies the boxed ids into the int[] that deleteMessages takes; an empty list gives an
        // empty array. The ids are passed as message ids, and a null callback is allowed.
        int[] ids = new int[conversationIds.size()];
        for (int i = 0; i < conversationIds.size(); i++) {
            ids[i] = conversationIds.get(i);
        }
        RongIMClient.getInstance().deleteMessages(ids, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode.getValue());
                }
            }
        });

    }


    @Override
    public void clearConversation(String targetId) {
        currentTargetId = targetId;
    }

    @Override
    public void clearMessages(int imType, String targetId,
                              final ResultCallback<Boolean> callback) {
        // A null callback is allowed here, and an SDK error reaches the caller as the error code's
        // integer value.
        RongIMClient.getInstance().clearMessages(Convetor.toConversationType(imType), targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode.getValue());
                }
            }
        });
    }

    @Override
    public void loadMessages(int type, String targetId, int oldestMessageId,
                             int count, int messageTypeId,
                             final ResultCallback<List<ImMessage>> callback) {
        // Asks the SDK for up to count messages starting from oldestMessageId, filtered by the
        // object name Convetor maps messageTypeId to. Unlike the null-checked wrappers, this one
        // needs a non-null callback.
        RongIMClient.getInstance().getHistoryMessages(Convetor.toConversationType(type), targetId,
                Convetor.toObjectName(messageTypeId), oldestMessageId, count, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                callback.onSuccess(Convetor.toImMessages(messages));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        });
    }


    @Override
    public void setMessagesRead(int imType, String targetId,
                                final ResultCallback<Boolean> callback) {
        // Clears the unread state of one conversation; a null callback is allowed.
        RongIMClient.getInstance().clearMessagesUnreadStatus(Convetor.toConversationType(imType), targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode.getValue());
                }
            }
        });
    }

    @Override
    public void getTotalUnreadCount(final ResultCallback<Integer> callback, int type) {
        // The count covers only the conversation type mapped from type.
        RongIMClient.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                callback.onSuccess(count);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        }, Convetor.toConversationType(type));
    }

    @Override
    public void setGroupNotificationStatus(String targetId, int type, ResultCallback<Integer> callback) {
        // The conversation type is always GROUP, whatever the caller passes; on success the caller
        // gets the integer value of the resulting status.
        RongIMClient.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, targetId, Convetor.toNotificationStatus(type), new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
            @Override
            public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                callback.onSuccess(conversationNotificationStatus.getValue());
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        });
    }

    @Override
    public void loadHistory(int type, String targetId, int begin, int end,
                            final ResultCallback<List<ImMessage>> callback) {
        // begin and end are passed to getHistoryMessages without conversion.
        RongIMClient.getInstance().getHistoryMessages(Convetor.toConversationType(type), targetId, begin, end, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                callback.onSuccess(Convetor.toImMessages(messages));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        });

    }

    @Override
    public void updateConversation(int type, String targetId, final String draft) {
        // Saves draft as the conversation's text draft; success and failure are both ignored, so
        // the caller gets no confirmation.
        RongIMClient.getInstance().saveTextMessageDraft(Convetor.toConversationType(type), targetId, draft, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean s) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    @Override
    public void sendMessage(ImMessage content, final ResultCallback<ImMessage> callback
    ) {
        // A null message is ignored and the callback is never invoked.
        if (content != null) {
            // When the sender name is missing, it is filled from the logged-in user's nickname,
            // which requires a logged-in user.
            if (TextUtils.isEmpty(content.msgContent.senderUserName)) {
                content.msgContent.senderUserName = FZLoginManager.getInstance().getUser().nickname;
            }
            // The two empty strings are the push content and push data arguments of the SDK send
            // call.
            RongIMClient.getInstance().sendMessage(Convetor.toRongMessage(content),
                    "", "", new IRongCallback.ISendMessageCallback() {
                        @Override
                        public void onAttached(Message message) {

                        }

                        @Override
                        public void onSuccess(Message message) {
                            // The caller receives the message the SDK returns on success,
                            // converted back to ImMessage.
                            callback.onSuccess(Convetor.toImMessage(message));
                        }

                        @Override
                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                            FZLogger.error("RongIm", "send msg1 " + errorCode.getValue() + errorCode.getMessage());
                            callback.onError(errorCode.getValue());
                        }
                    });
        }
    }

    @Override
    public void loadUserInfo(int type, String targetId, final ResultCallback<String>
            callback) {
        RongIMClient.getInstance().getTextMessageDraft(Convetor.toConversationType(type), targetId, new RongIMClient.ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                callback.onSuccess(s);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        });
    }

    @Override
    public void loadConversation(String targetId,
                                 final ResultCallback<ImConversation> callback) {
        // Type 1 is fixed here, while loadGroupConversation uses 2 for the same lookup.
        RongIMClient.getInstance().getConversation(Convetor.toConversationType(1), targetId, new RongIMClient.ResultCallback<Conversation>() {


            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }

            @Override
            public void onSuccess(Conversation conversation) {
                callback.onSuccess(Convetor.conversationToImConversation(conversation));
            }
        });

    }

    @Override
    public void loadConversations(final ResultCallback<List<ImConversation>> callback, int type
    ) {
        // Lists only conversations of the type Convetor maps from type.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                callback.onSuccess(Convetor.toImConversations(conversations));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        }, Convetor.toConversationType(type));
    }

    @Override
    public void loadGroupConversation(String targetId,
                                      final ResultCallback<GroupImConversation> callback) {
        RongIMClient.getInstance().getConversation(Convetor.toConversationType(2), targetId, new RongIMClient.ResultCallback<Conversation>() {
            @Override
            public void onSuccess(Conversation conversation) {
                callback.onSuccess(Convetor.conversationToGroupConversation(conversation));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        });
    }

    @Override
    public void loadGroupConversations(final ResultCallback<List<GroupImConversation>> callback) {
        // The same list call with the type fixed to 2, converted to group conversations.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                callback.onSuccess(Convetor.toGroupConversations(conversations));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                callback.onError(errorCode.getValue());
            }
        }, Convetor.toConversationType(2));
    }

    @Override
    public void checkSendPermission(final ResultCallback<Boolean> callback, int type, String targetId) {
        RongIMClient.getInstance().removeConversation(Convetor.toConversationType(type), targetId, new RongIMClient.ResultCallback<Boolean>() {


            @Override
            public void onSuccess(Boolean aBoolean) {
                if (callback != null) {
                    callback.onSuccess(aBoolean);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                if (callback != null) {
                    callback.onError(errorCode.getValue());
                }
            }
        });
    }

    @Override
    public boolean isConnected() {
        // Reflects only the status listener and logout, so it stays false in processes where
        // connect registered no listener.
        return connected;
    }

    /**
     * Matches uid only as a whole run of digits, bounded by a non-digit or by either end of the
     * string. Example: in withUsers "12,4567", uid 456 does not match because 7 follows it, while
     * uid 4567 does. Pattern.quote keeps any regex characters in uid literal.
     */
    private static boolean mentionsUser(String withUsers, String uid) {
        return Pattern.compile("(^|\\D)" + Pattern.quote(uid) + "(\\D|$)").matcher(withUsers).find();
    }

    @Override
    public void updateMessageStatus(int messageId, MessageStatus receivedStatus)
    {
        // The result of the status update is ignored on both success and error.
        RongIMClient.getInstance().setMessageReceivedStatus(messageId, Convetor.toReceivedStatus(
                receivedStatus), new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

}
