package com.prilavex.peiyin.database.group.message;

import com.lidroid.xutils.DbUtils;
import java.util.List;

/**
 * The storage of GroupChatMessage (xUtils DbUtils); DataBaseHelper hands it the database.
 */
public interface IGroupChatMessageHandler {

    boolean deleteGroupMessageByGroupId(String accountName, String gytoGroupId);

    boolean deleteGroupMessageById(String id);

    List<GroupChatMessage> findGroupMessageListByGruopId(String accountName, String gytoGroupId, int count);

    List<GroupChatMessage> findLastedGroupMessageListByGroupId( String accountName);

    List<GroupChatMessage> findMoreGroupMessageListByGruopId( String accountName, String gytoGroupId, int count, long startTime);

    boolean saveOrUpdateGroupMessage(GroupChatMessage message);

    boolean saveOrUpdateGroupMessageList(List<GroupChatMessage> messageList);

    void setDbUtils(DbUtils dbUtils);

    boolean updataGroupMessageReaded(String id);

    boolean updateMessageListSendState(String id, int state);

    boolean updateGroupMessage(String id, long msgId, long creatTime, int state);
}
