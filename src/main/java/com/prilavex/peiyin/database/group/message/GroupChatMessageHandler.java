/*
 * Stores and queries group chat messages in the GroupChatMessage table through one xUtils DbUtils
 * instance, which is passed to the constructor or replaced later through setDbUtils. Most public
 * methods return false or null straight away when that DbUtils is missing or a required string is
 * null or empty. They also turn a DbException into that same value after printing its stack trace.
 * Queries written as raw SQL go through getGroupMessageListFromCursor, which maps each row back
 * into a GroupChatMessage and closes the cursor. Other reads and writes use xUtils Selector,
 * WhereBuilder and saveOrUpdate, and any string placed directly into SQL is quoted with
 * DatabaseUtils.sqlEscapeString.
 */
package com.prilavex.peiyin.database.group.message;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDiskIOException;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.ArrayList;
import java.util.List;

/**
 * 群聊天消息处理类Handler
 *
 */
public class GroupChatMessageHandler implements IGroupChatMessageHandler {

    /**
     * Shared by every method; when it is null, most methods return false or null without touching
     * the database.
     */
    private DbUtils mDbUtils;

    /**
     * Creates the table up front so later queries find it; a DbException here is only printed and
     * the handler keeps the DbUtils, while a null dbUtils skips creation entirely.
     */
    public GroupChatMessageHandler(DbUtils dbUtils) {
        super();
        mDbUtils = dbUtils;
        if (mDbUtils != null) {
            try {
                mDbUtils.createTableIfNotExist(GroupChatMessage.class);
            } catch (DbException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps rows in cursor order into new messages, returns an empty list (never null) for a null
     * or empty cursor, and always closes the cursor, so the caller must not use it afterwards.
     */
    private List<GroupChatMessage> getGroupMessageListFromCursor(Cursor cursor, boolean distinctByGroup) {
        List<GroupChatMessage> list = new ArrayList<GroupChatMessage>();
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                GroupChatMessage message = new GroupChatMessage();
                // The id and group id are read before the other columns because the duplicate
                // check below needs the group id before the rest of the row is read.
                message.setId(cursor.getString(cursor.getColumnIndex("id")));
                message.setGytoGroupId(cursor.getString(cursor.getColumnIndex("gyto_group_id")));
                // 只保留每个群组的第一条消息
                if (distinctByGroup) {
                    // With distinctByGroup, a row whose group id is already in the list is
                    // skipped, so rows for groups A, B, A give two messages; the check scans the
                    // list, so its cost grows with the number of kept messages.
                    boolean isRepeat = false;
                    for (GroupChatMessage dbMessage : list) {
                        if (dbMessage.getGytoGroupId().equals(message.getGytoGroupId()))
                        {
                            isRepeat = true;
                            break;
                        }
                    }
                    if (isRepeat)
                    {
                        // The cursor must move on before continue, otherwise the loop would read
                        // the same row again forever.
                        cursor.moveToNext();
                        continue;
                    }
                }

                message.setAccountName(cursor.getString(cursor.getColumnIndex("account_name")));
                message.setCreateTime(cursor.getLong(cursor.getColumnIndex("create_time")));
                message.setMsgId(cursor.getLong(cursor.getColumnIndex("msg_id")));
                message.setMsgType(cursor.getInt(cursor.getColumnIndex("msg_type")));
                message.setContent(cursor.getString(cursor.getColumnIndex("content")));
                // The boolean column is stored as an integer; only 1 means received, and any other
                // value means not received.
                int isReceive = cursor.getInt(cursor.getColumnIndex("is_receive"));
                if (isReceive == 1) {
                    message.setReceive(true);
                } else {
                    message.setReceive(false);
                }
                message.setState(cursor.getInt(cursor.getColumnIndex("state")));
                message.setDataLen(cursor.getString(cursor.getColumnIndex("data_len")));
                message.setUserId(cursor.getString(cursor.getColumnIndex("user_id")));
                message.setUserName(cursor.getString(cursor.getColumnIndex("user_name")));
                message.setLevelName(cursor.getString(cursor.getColumnIndex("level_name")));
                message.setUserAvatarUrl(cursor.getString(cursor.getColumnIndex("user_avatar_url")));
                message.setUserType(cursor.getInt(cursor.getColumnIndex("user_type")));
                message.setIsReaded(cursor.getInt(cursor.getColumnIndex("is_readed")));
                message.setTyid(cursor.getInt(cursor.getColumnIndex("tyid")));
                message.setPicFileKey(cursor.getString(cursor.getColumnIndex("pic_file_key")));
                message.setAvFileKey(cursor.getString(cursor.getColumnIndex("av_file_key")));
                message.setAlbumFlag(cursor.getString(cursor.getColumnIndex("album_flag")));
                list.add(message);
                cursor.moveToNext();
            }
        }
        // Closed on every path, including an empty result.
        if (cursor != null) {
            cursor.close();
        }
        return list;
    }

    /**
     * Returns true only for null or ""; a string of spaces counts as non-empty.
     */
    private boolean isEmpty(String str) {
        if (str == null) {
            return true;
        } else if (str.isEmpty()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean deleteGroupMessageByGroupId(String accountName, String gytoGroupId) {
        if (mDbUtils == null) {
            return false;
        }
        if (isEmpty(accountName)) {
            return false;
        }

        if (isEmpty(gytoGroupId)) {
            return false;
        }

        try {
            mDbUtils.delete(
                    GroupChatMessage.class,
                    WhereBuilder.b("account_name", "=", accountName)
                            .and("gyto_group_id", "=", gytoGroupId));
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean deleteGroupMessageById(String id) {
        if (mDbUtils == null) {
            return false;
        }
        if (isEmpty(id)) {
            return false;
        }

        try {
            mDbUtils.deleteById(GroupChatMessage.class, id);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Has no null or argument checks, so mDbUtils must already be set; returns the first message
     * matching both values, or null when none matches or the query throws.
     */
    public GroupChatMessage findGroupChatMessage(String msgId, String accountName) {
        GroupChatMessage gcm = null;
        try {
            gcm = mDbUtils.findFirst(Selector.from(GroupChatMessage.class)
                    .where("msg_id", "=", msgId)
                    .and("account_name", "=", accountName));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return gcm;
    }

    @Override
    public List<GroupChatMessage> findGroupMessageListByGruopId(String accountName, String gytoGroupId, int count) {
        Cursor cursor = null;
        if (mDbUtils == null) {
            return null;
        }
        if (isEmpty(accountName)) {
            return null;
        }

        if (isEmpty(gytoGroupId)) {
            return null;
        }

        if (count <= 0) {
            return null;
        }

        StringBuilder sql = new StringBuilder();
        sql.append("select * ");
        sql.append("from GroupChatMessage ");
        // sqlEscapeString wraps the value in single quotes and doubles any quote inside it, so the
        // value can be concatenated as a literal.
        sql.append("where account_name =").append(DatabaseUtils.sqlEscapeString(accountName)).append(" ");
        sql.append("and gyto_group_id =").append(DatabaseUtils.sqlEscapeString(gytoGroupId)).append(" ");
        sql.append("order by create_time desc");
        sql.append(" limit(").append(count).append(")");
        try {
            cursor = mDbUtils.execQuery(sql.toString());
        } catch (DbException e) {
            e.printStackTrace();
        }

        return this.getGroupMessageListFromCursor(cursor, false);
    }

    /* 查找所有会话的最后一条消息 */
    @Override
    public List<GroupChatMessage> findLastedGroupMessageListByGroupId(
            String accountName) {
        Cursor cursor = null;
        if (mDbUtils == null) {
            return null;
        }
        if (isEmpty(accountName)) {
            return null;
        }

        StringBuilder sql = new StringBuilder();
        sql.append("select GroupChatMessage.* ");
        sql.append("from GroupChatMessage ,");
        // The subquery finds the largest create_time per group, and the join keeps only the rows
        // at that time; if two messages tie on it, both rows match.
        sql.append("(select gyto_group_id");
        sql.append(",").append("max(create_time) as maxtime ");
        sql.append("from GroupChatMessage ");
        sql.append("where account_name=" + DatabaseUtils.sqlEscapeString(accountName) + " ");
        sql.append("group by gyto_group_id) a ");
        sql.append("where GroupChatMessage.gyto_group_id=a.gyto_group_id ");
        // This placeholder is bound to accountName by the SqlInfo below, while the subquery gets
        // the same value inlined and escaped.
        sql.append("and GroupChatMessage.account_name=? ");
        sql.append("and GroupChatMessage.create_time=a.maxtime ");
        sql.append("order by GroupChatMessage.create_time desc");

        try {
            cursor = mDbUtils.execQuery(new SqlInfo(sql.toString(), accountName));
        } catch (DbException e) {
            e.printStackTrace();
        }

        // Passing true keeps only the first row per group, which removes the rows of a tied
        // maximum time.
        return this.getGroupMessageListFromCursor(cursor, true);
    }

    @Override
    public List<GroupChatMessage> findMoreGroupMessageListByGruopId(
            String accountName, String gytoGroupId, int count, long startTime) {
        List<GroupChatMessage> list = null;
        if (mDbUtils == null) {
            return null;
        }
        if (isEmpty(accountName)) {
            return null;
        }

        if (isEmpty(gytoGroupId)) {
            return null;
        }

        if (count <= 0) {
            return null;
        }
        if (startTime <= 0) {
            return null;
        }
        try {
            list = mDbUtils.findAll(Selector.from(GroupChatMessage.class)
                    .where("account_name", "=",
                            accountName)
                    .and("gyto_group_id", "=",
                            gytoGroupId)
                    .and("create_time", "<", startTime)
                    .orderBy("create_time", true).limit(count));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public boolean saveOrUpdateGroupMessage(GroupChatMessage message) {
        if (mDbUtils == null) {
            return false;
        }
        if (message == null) {
            return false;
        }

        try {
            mDbUtils.saveOrUpdate(message);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean saveOrUpdateGroupMessageList(List<GroupChatMessage> messageList) {
        if (mDbUtils == null) {
            return false;
        }
        if (messageList == null || messageList.isEmpty()) {
            return false;
        }

        try {
            mDbUtils.saveOrUpdateAll(messageList);
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void setDbUtils(DbUtils dbUtils) {
        mDbUtils = dbUtils;
    }

    @Override
    public boolean updataGroupMessageReaded(String id) {

        if (mDbUtils == null) {
            return false;
        }
        if (isEmpty(id)) {
            return false;
        }

        try {
            StringBuilder sql = new StringBuilder();
            sql.append("update GroupChatMessage set is_readed = 1 ");
            sql.append("where ").append(" id = ").append(DatabaseUtils.sqlEscapeString(id));
            mDbUtils.execNonQuery(sql.toString());
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public boolean updateMessageListSendState(String id, int state) {
        if (mDbUtils == null) {
            return false;
        }
        if (isEmpty(id)) {
            return false;
        }
        try {
            StringBuilder sql = new StringBuilder();
            // The state is written as a quoted text literal; SQLite's integer affinity stores it
            // as a number again, so '2' becomes 2.
            sql.append("update GroupChatMessage set state = '").append(state).append("' ");
            sql.append("where ").append("id").append("=").append(DatabaseUtils.sqlEscapeString(id));
            mDbUtils.execNonQuery(sql.toString());
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Runs an UPDATE by id and never inserts. An id with no matching
     * row changes nothing and still returns true.
     */
    @Override
    public boolean updateGroupMessage(String id, long msgId, long creatTime,
            int state) {
        if (mDbUtils == null) {
            return false;
        }
        if (isEmpty(id)) {
            return false;
        }

        try {
            // Writes state, create_time and msg_id in one statement so the three values change
            // together.
            StringBuilder sql = new StringBuilder();
            sql.append("update GroupChatMessage set ");
            sql.append("state = '").append(state).append("', ");
            sql.append("create_time = ").append(creatTime).append(", ");
            sql.append("msg_id = ").append(msgId).append(" ");
            sql.append("where ");
            sql.append(" id=").append(DatabaseUtils.sqlEscapeString(id));
            mDbUtils.execNonQuery(sql.toString());
        } catch (DbException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


}
