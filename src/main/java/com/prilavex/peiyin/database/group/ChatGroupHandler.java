package com.prilavex.peiyin.database.group;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.SqlInfo;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.util.List;

public class ChatGroupHandler implements IChatGroupHandler {
    private DbUtils mDbUtils;

    public ChatGroupHandler(DbUtils db) {
        this.mDbUtils = db;

        try {
            db.createTableIfNotExist(ChatGroup.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setDbUtils(DbUtils db) {
        this.mDbUtils = db;
    }

    /**
     * A null string and an empty string are treated the same.
     */
    private boolean isEmpty(String string) {
        if (string == null)
            return true;
        else if (string.isEmpty())
            return true;
        else
            return false;
    }

    /**
     * Exceptions are dropped without logging, so callers cannot tell whether the write happened.
     */
    @Override
    public void saveOrUpdateChatGroup(ChatGroup group) {
        if (mDbUtils == null)
            return;

        if (group == null)
            return;

        try {
            mDbUtils.saveOrUpdate(group);
        } catch (DbException e) {
        }
    }

    @Override
    public void saveOrUpdateChatGroupList(List<ChatGroup> list) {
        if (mDbUtils == null)
            return;

        if (list == null)
            return;

        try {
            mDbUtils.saveOrUpdateAll(list);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up by primary key, which is the accountName + gotyeId form.
     */
    @Override
    public ChatGroup findChatGroup(String id) {
        if (mDbUtils == null)
            return null;

        if (isEmpty(id))
            return null;

        try {
            return mDbUtils.findById(ChatGroup.class, id);
        } catch (DbException e) {
            return null;
        }
    }


    @Override
    public List<ChatGroup> findChatGroupList(String accountName) {
        if (mDbUtils == null)
            return null;

        if (isEmpty(accountName))
            return null;

        List<ChatGroup> groupList = null;
        try {
            groupList = mDbUtils.findAll(Selector.from(ChatGroup.class)
                    .where("account_name", "=", accountName)
                    .orderBy("create_time", true));
        } catch (DbException e) {
            e.printStackTrace();
        }
        return groupList;
    }


    /**
     * Reads only the first matching row. If there is no row or the query fails, it returns 0.
     */
    @Override
    public int findChatGroupUnreadCount(String id) {
        if (mDbUtils == null)
            return 0;

        if (isEmpty(id))
            return 0;

        Cursor cursor = null;
        try {
            cursor = mDbUtils.execQuery(new SqlInfo(
                    "select ChatGroup.msg_unread_count from ChatGroup where id = ?", id));
        } catch (DbException e) {
        }

        if (cursor != null && cursor.getCount() > 0) {
            int count = 0;

            cursor.moveToFirst();
            count = cursor.getInt(cursor.getColumnIndex("msg_unread_count"));

            return count;
        } else {
            return 0;
        }
    }

    /**
     * The numbers are put straight into the SQL text, and the strings are bound. The bind order
     * must stay content, userId, nickName, id, to match the placeholders.
     */
    @Override
    public boolean updateChatGroup(String id, int lastestMsgType, String lastestMsgContent,
                                   long lastestMsgCreateTime, int msgUnreadCount, String userId, String nickName) {

        if (mDbUtils == null)
            return false;
        if (isEmpty(id))
            return false;

        String sql = "update ChatGroup set " +
                "lastest_msg_type = " + lastestMsgType + ", " +
                "lastest_msg_content = ?, " +
                "lastest_msg_create_time = " + lastestMsgCreateTime + ", " +
                "msg_unread_count = " + msgUnreadCount + ", " +
                "lastest_msg_user_id = ?, " +
                "lastest_msg_user_nick_name = ? where " +
                "id=?";

        try {
            mDbUtils.execNonQuery(new SqlInfo(sql, lastestMsgContent, userId, nickName, id));
            return true;
        } catch (DbException e) {
        }

        return false;
    }

    /**
     * Matches groupId against gotye_id, not group_id. Returns true even when no group matches and
     * nothing is written.
     */
    @Override
    public boolean updateChatGroup(String accountName, String groupId, int lastestMsgType, String lastestMsgContent,
                                   long lastestMsgCreateTime, int msgUnreadCount, String userId, String nickName) {

        if (mDbUtils == null)
            return false;

        if (isEmpty(accountName))
            return false;

        if (isEmpty(groupId))
            return false;

        // Reads the row first, changes the message fields, then saves the whole row. Any other
        // column changed between the read and the save is overwritten.
        ChatGroup group = findChatGroupByGotyGroupId(groupId, accountName);
        if (group != null) {
            group.setLastestMsgUserNickName(nickName);
            group.setLastestMsgType(lastestMsgType);
            group.setLastestMsgContent(lastestMsgContent);
            group.setLastestMsgCreateTime(lastestMsgCreateTime);
            group.setMsgUnreadCount(msgUnreadCount);
            group.setLastestMsgUserId(userId);
            saveOrUpdateChatGroup(group);
        }

        return true;
    }

    /**
     * Looks up by group_id, unlike updateChatGroup, which uses gotye_id. An empty accountName
     * makes the lookup return null, so nothing is saved.
     */
    @Override
    public void updateChatGroupInputText(String accountName, String groupId, String inputText) {
        if (mDbUtils == null)
            return;

        if (isEmpty(groupId))
            return;

        ChatGroup group = findChatGroupByGroupId(groupId, accountName);
        if (group != null) {
            group.setPreInputText(inputText);
            saveOrUpdateChatGroup(group);
        }
    }

    /**
     * Rows are matched by primary key id. The count is placed directly into the SQL text.
     */
    @Override
    public void updateChatGroupUnreadCount(String id, int unreadCount) {
        if (mDbUtils == null)
            return;

        if (isEmpty(id))
            return;

        String sql = "update ChatGroup set " +
                "msg_unread_count = " + unreadCount + " where " +
                "id=?";

        try {
            mDbUtils.execNonQuery(new SqlInfo(sql, id));
        } catch (DbException e) {
        }
    }

    @Override
    public void clearChatGroup(String id) {
        if (mDbUtils == null)
            return;

        if (isEmpty(id))
            return;

        String sql = "update ChatGroup set content = '', state = 0, msg_unread_count = 0 where id=?";

        try {
            mDbUtils.execNonQuery(new SqlInfo(sql, id));
        } catch (DbException e) {
        }
    }

    /**
     * Adds up the unread counts of every group for the account.
     */
    @Override
    public int getAllGroupUnreadCount(String accountName) {
        if (mDbUtils == null)
            return 0;

        if (accountName == null)
            return 0;

        SQLiteDatabase db = mDbUtils.getDatabase();
        String sql = "select sum(msg_unread_count)"
                + " from ChatGroup where " +
                "account_name = ?";
        Cursor cursor = db.rawQuery(sql, new String[]{accountName});

        if (cursor == null || cursor.getCount() == 0) {
            cursor.close();
            return 0;
        }
        int count = 0;
        cursor.moveToFirst();
        // The column is named after the literal expression text. If an alias is added to the
        // select, this lookup must change to match.
        count = cursor.getInt(cursor.getColumnIndex("sum(msg_unread_count)"));
        cursor.close();

        return count;
    }

    @Override
    public void deleteChatGroup(String id) {
        if (mDbUtils == null)
            return;

        if (isEmpty(id))
            return;

        try {
            mDbUtils.deleteById(ChatGroup.class, id);
        } catch (DbException e) {
        }
    }

    /**
     * The update affects every row with this group_id and account pair. Only groupId is checked
     * for emptiness.
     */
    @Override
    public void updateChatGroupLevelName(String groupId, String accountName, String levelName) {
        if (mDbUtils == null)
            return;

        if (isEmpty(groupId))
            return;

        String sql = "update ChatGroup set " +
                "level_name = ? where " +
                "group_id = ? and " +
                "account_name = ?";

        try {
            mDbUtils.execNonQuery(new SqlInfo(sql, levelName, groupId, accountName));
        } catch (DbException e) {
        }
    }

    @Override
    public void updateChatGroupNickName(String groupId, String accountName, String nickName) {

        if (mDbUtils == null)
            return;

        if (isEmpty(groupId))
            return;

        String sql = "update ChatGroup set " +
                "nick_name = ? where " +
                "group_id= ? and " +
                "account_name = ?";
        try {
            mDbUtils.execNonQuery(new SqlInfo(sql, nickName, groupId, accountName));
        } catch (DbException e) {
        }
    }

    /**
     * Despite the parameter name, groupId is compared with gotye_id. If duplicates exist, only the
     * first match is returned.
     */
    @Override
    public ChatGroup findChatGroupByGotyGroupId(String groupId, String accountName) {
        if (mDbUtils == null) {
            return null;
        }

        if (isEmpty(groupId) || isEmpty(accountName))
            return null;

        List<ChatGroup> groupInfoList = null;
        try {
            groupInfoList = mDbUtils.findAll(Selector.from(ChatGroup.class)
                    .where("gotye_id", "=", groupId)
                    .and("account_name", "=", accountName));
        } catch (DbException e) {
            return null;
        }

        if (groupInfoList == null || groupInfoList.size() == 0)
            return null;
        else
            return groupInfoList.get(0);
    }

    /**
     * Same lookup as above, but against the server group_id column.
     */
    @Override
    public ChatGroup findChatGroupByGroupId(String groupId, String accountName) {

        if (mDbUtils == null) {
            return null;
        }

        if (isEmpty(groupId) || isEmpty(accountName))
            return null;

        List<ChatGroup> groupInfoList = null;
        try {
            groupInfoList = mDbUtils.findAll(Selector.from(ChatGroup.class)
                    .where("group_id", "=", groupId)
                    .and("account_name", "=", accountName));
        } catch (DbException e) {
            return null;
        }

        if (groupInfoList == null || groupInfoList.size() == 0)
            return null;
        else
            return groupInfoList.get(0);
    }

    /**
     * Same read as the id-based overload, but keyed by account and gotye_id, so it works without
     * building the composite id.
     */
    @Override
    public int findChatGroupUnreadCount(String accountName, String gotyeId) {

        if (mDbUtils == null)
            return 0;

        if (isEmpty(accountName))
            return 0;

        if (isEmpty(gotyeId))
            return 0;

        Cursor cursor = null;
        try {
            cursor = mDbUtils.execQuery(new SqlInfo(
                    "select ChatGroup.msg_unread_count from ChatGroup where account_name=? and gotye_id = ?",
                    accountName, gotyeId));
        } catch (DbException e) {
        }

        if (cursor != null && cursor.getCount() > 0) {
            int count = 0;

            cursor.moveToFirst();
            count = cursor.getInt(cursor.getColumnIndex("msg_unread_count"));

            return count;
        } else {
            return 0;
        }
    }

    /**
     * Deletes by group_id, not gotye_id, and only for this account. Both arguments must be
     * non-empty.
     */
    @Override
    public void deleteChatGroup(String groupId, String accountName) {
        if (mDbUtils == null)
            return;

        if (isEmpty(groupId))
            return;

        if (isEmpty(accountName))
            return;

        try {
            mDbUtils.delete(ChatGroup.class, WhereBuilder.b("account_name", "=", accountName)
                    .and("group_id", "=", groupId));
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
