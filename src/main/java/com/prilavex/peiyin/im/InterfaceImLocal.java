/*
 * Contract for local IM storage and queries: conversations, messages, history, unread counts and
 * per-conversation state. Each query reports through a ResultCallback instead of a return value,
 * and ImManager.getImLocal supplies the RongIm implementation.
 */
package com.prilavex.peiyin.im;

import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;

import java.util.List;

public interface InterfaceImLocal {

    void loadConversations(ResultCallback<List<ImConversation>> callback, int offset);

    void loadGroupConversations(ResultCallback<List<GroupImConversation>> callback);

    void loadConversation(String targetId, ResultCallback<ImConversation> callback);

    void loadGroupConversation(String targetId, ResultCallback<GroupImConversation> callback);

    void loadMessages(int type, String uid, int pageSize, int pageSize2, int offset, ResultCallback<List<ImMessage>> callback);

    void loadUserInfo(int type, String targetId, ResultCallback<String> callback);

    void loadHistory(int type, String targetId, int size, int size2, ResultCallback<List<ImMessage>> callback);

    void updateConversation(int type, String targetId, String content);

    /**
     * Conversations are identified by Integer values here, not by the String target ids used
     * elsewhere.
     */
    void deleteConversations(List<Integer> list, ResultCallback<Boolean> callback);

    void clearMessages(int type, String targetId, ResultCallback<Boolean> callback);

    /**
     * Takes the MessageStatus bit set, with READ, LISTENED and DOWNLOADED combined.
     */
    void updateMessageStatus(int type, MessageStatus messageStatus);

    void setGroupNotificationStatus(String targetId, int type, ResultCallback<Integer> callback);

    /**
     * Here and in checkSendPermission the callback comes first, unlike the other methods.
     */
    void getTotalUnreadCount(ResultCallback<Integer> callback, int type);

    void checkSendPermission(ResultCallback<Boolean> callback, int type, String targetId);

    void setMessagesRead(int type, String targetId, ResultCallback<Boolean> callback);
}
