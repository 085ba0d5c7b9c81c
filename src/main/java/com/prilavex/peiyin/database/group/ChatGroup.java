/*
 * Holds one chat group both as an xUtils row in the ChatGroup table and as a Gson object, and its
 * JSON keys often differ from the field names (the JSON key id, for instance, fills groupId). The
 * id column is a composite key: accountName followed by gotyeId, which setAccountName and
 * setGotyeId rebuild whenever both parts are known. copyFrom clones every stored field from
 * another instance. getDegreeofPerfection scores how many of four profile fields are filled. The
 * class also serves as a Comparator that sorts groups by latest message time, newest first.
 */
package com.prilavex.peiyin.database.group;

import com.feizhu.publicutils.StringUtils;
import com.google.gson.annotations.SerializedName;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;
import java.util.Comparator;

import refactor.common.base.FZBean;

@Table(name = "ChatGroup")
public class ChatGroup implements Serializable, Comparator<ChatGroup>, FZBean {

    /**
     * The Transient annotation keeps xUtils from mapping this constant to a column.
     */
    @Transient
    private static final long serialVersionUID = 1L;

    /**
     * These are the values used by the level field; setLevel stores any int without checking it
     * against them.
     */
    public static final int LEVER_CREATOR = 1;   //1->创建者;
    public static final int LEVEL_ADMIN = 2;     //2->管理员;
    public static final int LEVEL_MEMBER = 3;    //3->成员;
    public static final int LEVER_NOT_MEMBER = 0; //0->非群成员;

    /**
     * Composite key kept up to date by setAccountName and setGotyeId; its JSON key is null_id
     * because the JSON key id goes to groupId.
     */
    @NotNull
    @Unique
    @Column(column = "id")
    @SerializedName("null_id")
    private String id;                      //主键
    /**
     * Second half of the composite id, declared NOT NULL in the table like groupId and
     * accountName.
     */
    @Column(column = "gotye_id")
    @SerializedName("gotye_id")
    @NotNull
    private String gotyeId;                 //Gotye群Id
    /**
     * Receives the JSON key id, which is the group's own id and not the composite key above.
     */
    @Column(column = "group_id")
    @SerializedName("id")
    @NotNull
    private String groupId;                 //群Id
    @Column(column = "group_name")
    @SerializedName("name")
    private String groupName;               //群名称
    @Column(column = "group_avatar")
    @SerializedName("image")
    private String groupAvatar;             //群头像
    @Column(column = "group_desc")
    @SerializedName("info")
    private String groupDesc;               //群描述
    @Column(column = "group_category")
    @SerializedName("category")
    private String groupCategory;           //群分类
    @Column(column = "group_label")
    @SerializedName("tag")
    private String groupLabel;              //群标签
    @Column(column = "create_time")
    @SerializedName("create_time")
    private long createTime;                //创建时间
    @Column(column = "max_num")
    @SerializedName("limit_num")
    private int maxNum;                     //群最大用户数
    @Column(column = "cur_num")
    @SerializedName("cur_num")
    private int curNum;                     //群当前用户数
    /**
     * Has no SerializedName, so Gson matches it by the field name accountName; it is the first
     * half of the composite id.
     */
    @Column(column = "account_name")
    @NotNull
    private String accountName;
    @Column(column = "nick_name")
    @SerializedName("nickname")
    private String nickName;                //群昵称
    /**
     * Holds one of the LEVER_/LEVEL_ constants above; Gson reads it from the key level.
     */
    @Column(column = "level")
    private int level;                      //群用户类型1->创建者; 2->管理员; 3->成员; 0->非群成员;
    @SerializedName("rank")
    @Column(column = "level_name")
    private String levelName;               //群等级
    /**
     * From here down only GroupCreatorId has a SerializedName; the other fields match JSON by
     * their field names.
     */
    @Column(column = "is_tip_push")
    private int isTipPush;                  //是否需要提示推送
    @Column(column = "is_report")
    private int isReport;                   //是否被禁止讲话
    @Column(column = "latitude")
    private String latitude;                //纬度
    @Column(column = "longitude")
    private String longitude;               //经度
    @Column(column = "lastest_msg_type")
    private int lastestMsgType;             //最后一条消息类型
    @Column(column = "lastest_msg_user_id")
    private String lastestMsgUserId;        //最后一条消息发送人id
    @Column(column = "lastest_msg_user_nick_name")
    private String lastestMsgUserNickName;  //最后一条消息发送人昵称
    @Column(column = "lastest_msg_content")
    private String lastestMsgContent;       //最后一条消息内容
    @Column(column = "lastest_msg_create_time")
    private long lastestMsgCreateTime;      //最后一条消息创建时间
    @Column(column = "creator_uid")
    @SerializedName("uid")
    private String GroupCreatorId;          //群创始人id
    @Column(column = "msg_unread_count")
    private int msgUnreadCount;        //消息未读数
    @Column(column = "pre_input_text")
    private String preInputText;            //输入框中的文字

    /**
     * Assigns fields directly instead of through the setters, so id is copied as it is rather than
     * rebuilt from accountName and gotyeId; a null group leaves this instance unchanged. Strings
     * are shared with the source, which is harmless because they are immutable.
     */
    public void copyFrom(ChatGroup group) {
        if (group == null)
            return;

        this.id = group.id;
        this.gotyeId = group.gotyeId;
        this.groupId = group.groupId;
        this.groupName = group.groupName;
        this.groupAvatar = group.groupAvatar;
        this.groupDesc = group.groupDesc;
        this.groupCategory = group.groupCategory;
        this.groupLabel = group.groupLabel;
        this.createTime = group.createTime;
        this.maxNum = group.maxNum;
        this.curNum = group.curNum;
        this.nickName = group.nickName;
        this.level = group.level;
        this.levelName = group.levelName;
        this.isTipPush = group.isTipPush;
        this.isReport = group.isReport;
        this.longitude = group.longitude;
        this.latitude = group.latitude;
        this.accountName = group.accountName;
        this.GroupCreatorId = group.GroupCreatorId;
        this.lastestMsgType = group.lastestMsgType;
        this.lastestMsgUserId = group.lastestMsgUserId;
        this.lastestMsgUserNickName = group.lastestMsgUserNickName;
        this.lastestMsgContent = group.lastestMsgContent;
        this.lastestMsgCreateTime = group.lastestMsgCreateTime;
        this.msgUnreadCount = group.msgUnreadCount;
        this.preInputText = group.preInputText;
    }

    public String getAccountName() {
        return accountName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCurNum() {
        return curNum;
    }

    /**
     * 群创建信息完整度,1个25%,4个100%
     **/
    public int getDegreeofPerfection() {
        // Each of avatar, description, name and label that is non-empty adds 25; for example, only
        // name and avatar set gives 2 * 25 = 50, and all four give 100.
        int complete = 0;
        if (!StringUtils.isEmpty(groupAvatar))
            complete++;
        if (!StringUtils.isEmpty(groupDesc))
            complete++;
        if (!StringUtils.isEmpty(groupName))
            complete++;
        if (!StringUtils.isEmpty(groupLabel))
            complete++;
        return complete * 25;
    }

    public String getGotyeId() {
        return gotyeId;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public String getGroupCategory() {
        return groupCategory;
    }

    public String getGroupCreatorId() {
        return GroupCreatorId;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupLabel() {
        return groupLabel;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getId() {
        return id;
    }

    public int getIsReport() {
        return isReport;
    }

    public int getIsTipPush() {
        return isTipPush;
    }

    public String getLastestMsgContent() {
        return lastestMsgContent;
    }

    public long getLastestMsgCreateTime() {
        return lastestMsgCreateTime;
    }

    public int getLastestMsgType() {
        return lastestMsgType;
    }

    public String getLastestMsgUserId() {
        return lastestMsgUserId;
    }

    public String getLastestMsgUserNickName() {
        return lastestMsgUserNickName;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public int getMsgUnreadCount() {
        return msgUnreadCount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPreInputText() {
        return preInputText;
    }

    public void setAccountName(String accountName) {
        // The id is rebuilt only when both parts are non-null: accountName "u1" with gotyeId "g9"
        // gives id "u1g9", while passing null keeps the old id.
        if (this.gotyeId != null && accountName != null)
            this.id = accountName + this.gotyeId;
        this.accountName = accountName;
    }


    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public void setCurNum(int curNum) {
        this.curNum = curNum;
    }

    public void setGotyeId(String gotyeId) {
        // Mirrors setAccountName, so the two can be called in either order and the id appears once
        // the second one is set.
        if (gotyeId != null && this.accountName != null)
            this.id = this.accountName + gotyeId;
        this.gotyeId = gotyeId;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }


    public void setGroupCategory(String groupCategory) {
        this.groupCategory = groupCategory;
    }

    public void setGroupCreatorId(String groupCreatorId) {
        GroupCreatorId = groupCreatorId;
    }


    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }


    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    public void setGroupLabel(String groupLabel) {
        this.groupLabel = groupLabel;
    }


    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    public void setId(String id) {
        // Overrides the composite id, but a later setAccountName or setGotyeId with both parts
        // present will replace it again.
        this.id = id;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }


    public void setIsTipPush(int isTipPush) {
        this.isTipPush = isTipPush;
    }


    public void setLastestMsgContent(String lastestMsgContent) {
        this.lastestMsgContent = lastestMsgContent;
    }


    public void setLastestMsgCreateTime(long lastestMsgCreateTime) {
        this.lastestMsgCreateTime = lastestMsgCreateTime;
    }


    public void setLastestMsgType(int lastestMsgType) {
        this.lastestMsgType = lastestMsgType;
    }


    public void setLastestMsgUserId(String lastestMsgUserId) {
        this.lastestMsgUserId = lastestMsgUserId;
    }


    public void setLastestMsgUserNickName(String lastestMsgUserNickName) {
        this.lastestMsgUserNickName = lastestMsgUserNickName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }


    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }


    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }


    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }


    public void setMsgUnreadCount(int msgUnreadCount) {
        this.msgUnreadCount = msgUnreadCount;
    }


    public void setNickName(String nickName) {
        this.nickName = nickName;
    }


    public void setPreInputText(String preInputText) {
        this.preInputText = preInputText;
    }


    /**
     * Sorts a larger lastestMsgCreateTime first. Equal times give 0. A null on
     * either side gives 0.
     */
    @Override
    public int compare(ChatGroup lhs, ChatGroup rhs) {
        if (lhs != null && rhs != null) {
            // For an lhs time of 100 and an rhs time of 200 this returns 1 and places rhs first,
            // so sorting with this comparator gives the newest message first.
            return rhs.getLastestMsgCreateTime() > lhs.getLastestMsgCreateTime() ? 1
                    : (rhs.getLastestMsgCreateTime() < lhs.getLastestMsgCreateTime() ? -1 : 0);
        }
        return 0;
    }

}
