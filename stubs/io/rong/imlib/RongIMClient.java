// Stand-in for RongCloud's IM client (io.rong.imlib.RongIMClient; the SDK and its server are not served).
// There is no IM server here: connect answers with an error and the status listener hears "not connected".
// Sent messages are kept in memory on this device, so a send followed by a list, a conversation or an unread
// count reads them back; nothing arrives from other users.
package io.rong.imlib;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static ConnectionStatusListener statusListener;

    private final List<Message> messages = new ArrayList<>();
    private final Map<String, String> drafts = new HashMap<>();
    private final Map<String, Conversation.ConversationNotificationStatus> notificationStatus = new HashMap<>();
    private int nextId = 1;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, String appKey) {
    }

    public static void connect(String token, ConnectCallback callback) {
        if (statusListener != null) {
            statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
        }
        if (callback != null) {
            callback.onError(ConnectionErrorCode.RC_CONN_SERVER_UNAVAILABLE);
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public static void setOnReceiveMessageListener(OnReceiveMessageListener listener) {
    }

    public void appOnStart() {
    }

    public void logout() {
        if (statusListener != null) {
            statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        }
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + "/" + targetId;
    }

    private List<Message> messagesOf(Conversation.ConversationType type, String targetId) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.getConversationType() == type && m.getTargetId() != null && m.getTargetId().equals(targetId)) {
                list.add(m);
            }
        }
        return list;
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message == null) {
            return;
        }
        message.setMessageId(nextId++);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setReceivedTime(message.getSentTime());
        message.setReceivedStatus(new Message.ReceivedStatus(1));
        callback.onAttached(message);
        message.setSentStatus(Message.SentStatus.SENT);
        messages.add(message);
        callback.onSuccess(message);
    }

    /** Messages older than oldestMessageId (all when it is -1 or 0), newest first, at most count. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, String objectName, int oldestMessageId,
                                   int count, ResultCallback<List<Message>> callback) {
        List<Message> result = new ArrayList<>();
        List<Message> list = messagesOf(type, targetId);
        for (int i = list.size() - 1; i >= 0 && result.size() < count; i--) {
            Message m = list.get(i);
            boolean older = oldestMessageId <= 0 || m.getMessageId() < oldestMessageId;
            if (older && (objectName == null || objectName.equals(m.getObjectName()))) {
                result.add(m);
            }
        }
        callback.onSuccess(result);
    }

    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        getHistoryMessages(type, targetId, null, oldestMessageId, count, callback);
    }

    public void deleteMessages(int[] messageIds, ResultCallback<Boolean> callback) {
        boolean removed = false;
        for (int id : messageIds) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                if (messages.get(i).getMessageId() == id) {
                    messages.remove(i);
                    removed = true;
                }
            }
        }
        callback.onSuccess(removed);
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        messages.removeAll(messagesOf(type, targetId));
        callback.onSuccess(true);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (Message m : messagesOf(type, targetId)) {
            m.setReceivedStatus(new Message.ReceivedStatus(1));
        }
        callback.onSuccess(true);
    }

    private static boolean unread(Message m) {
        return m.getMessageDirection() == Message.MessageDirection.RECEIVE
                && (m.getReceivedStatus() == null || !m.getReceivedStatus().isRead());
    }

    public void getUnreadCount(ResultCallback<Integer> callback, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        int count = 0;
        for (Message m : messages) {
            if (wanted.contains(m.getConversationType()) && unread(m)) {
                count++;
            }
        }
        callback.onSuccess(count);
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus status,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        notificationStatus.put(key(type, targetId), status);
        callback.onSuccess(status);
    }

    public void saveTextMessageDraft(Conversation.ConversationType type, String targetId, String content, ResultCallback<Boolean> callback) {
        drafts.put(key(type, targetId), content);
        callback.onSuccess(true);
    }

    public void getTextMessageDraft(Conversation.ConversationType type, String targetId, ResultCallback<String> callback) {
        callback.onSuccess(drafts.get(key(type, targetId)));
    }

    private Conversation conversationOf(Conversation.ConversationType type, String targetId) {
        List<Message> list = messagesOf(type, targetId);
        String draft = drafts.get(key(type, targetId));
        if (list.isEmpty() && draft == null) {
            return null;
        }
        Conversation c = new Conversation();
        c.setConversationType(type);
        c.setTargetId(targetId);
        c.setDraft(draft);
        int unread = 0;
        for (Message m : list) {
            if (unread(m)) {
                unread++;
            }
        }
        c.setUnreadMessageCount(unread);
        if (!list.isEmpty()) {
            Message last = list.get(list.size() - 1);
            c.setLatestMessage(last.getContent());
            c.setReceivedTime(last.getReceivedTime());
            c.setSentTime(last.getSentTime());
        }
        Conversation.ConversationNotificationStatus status = notificationStatus.get(key(type, targetId));
        c.setNotificationStatus(status == null ? Conversation.ConversationNotificationStatus.NOTIFY : status);
        return c;
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        callback.onSuccess(conversationOf(type, targetId));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation.ConversationType> wanted = Arrays.asList(types);
        List<String> seen = new ArrayList<>();
        List<Conversation> result = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Message m = messages.get(i);
            String k = key(m.getConversationType(), m.getTargetId());
            if (wanted.contains(m.getConversationType()) && !seen.contains(k)) {
                seen.add(k);
                result.add(conversationOf(m.getConversationType(), m.getTargetId()));
            }
        }
        callback.onSuccess(result);
    }

    public void removeConversation(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        drafts.remove(key(type, targetId));
        callback.onSuccess(true);
    }

    public void setMessageReceivedStatus(int messageId, Message.ReceivedStatus status, ResultCallback<Boolean> callback) {
        for (Message m : messages) {
            if (m.getMessageId() == messageId) {
                m.setReceivedStatus(status);
                callback.onSuccess(true);
                return;
            }
        }
        callback.onSuccess(false);
    }

    public interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "Network is unavailable."),
            CONNECTED(0, "Connect Success."),
            CONNECTING(1, "Connecting"),
            KICKED_OFFLINE_BY_OTHER_CLIENT(3, "Login on the other device, and be kicked offline."),
            TOKEN_INCORRECT(4, "Token incorrect."),
            SERVER_INVALID(5, "Server invalid."),
            SIGN_OUT(12, "user sign out");

            private final int code;
            private final String message;

            ConnectionStatus(int code, String message) {
                this.code = code;
                this.message = message;
            }

            public int getValue() {
                return code;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public enum ConnectionErrorCode {
        RC_CONN_SERVER_UNAVAILABLE(30003),
        RC_CONN_TOKEN_INCORRECT(31004);

        private final int code;

        ConnectionErrorCode(int code) {
            this.code = code;
        }

        public int getValue() {
            return code;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_NET_UNAVAILABLE(30002, "network unavailable");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }
}
