package com.prilavex.peiyin.database.group;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of ChatGroup (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface IChatGroupHandler {

    void setDbUtils(DbUtils db);

    void saveOrUpdateChatGroup(ChatGroup group);

    void saveOrUpdateChatGroupList(List<ChatGroup> list);

    ChatGroup findChatGroup(String id);

    List<ChatGroup> findChatGroupList(String accountName);

    int findChatGroupUnreadCount(String id);

    boolean updateChatGroup(String id, int lastestMsgType, String lastestMsgContent, long lastestMsgCreateTime, int msgUnreadCount, String userId, String nickName);

    boolean updateChatGroup(String accountName, String groupId, int lastestMsgType, String lastestMsgContent, long lastestMsgCreateTime, int msgUnreadCount, String userId, String nickName);

    void updateChatGroupInputText(String accountName, String groupId, String inputText);

    void updateChatGroupUnreadCount(String id, int unreadCount);

    void clearChatGroup(String id);

    int getAllGroupUnreadCount(String accountName);

    void deleteChatGroup(String id);

    void updateChatGroupLevelName(String groupId, String accountName, String levelName);

    void updateChatGroupNickName(String groupId, String accountName, String nickName);

    ChatGroup findChatGroupByGotyGroupId(String groupId, String accountName);

    ChatGroup findChatGroupByGroupId(String groupId, String accountName);

    int findChatGroupUnreadCount(String accountName, String gotyeId);

    void deleteChatGroup(String groupId, String accountName);
}
