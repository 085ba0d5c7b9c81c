package com.prilavex.peiyin.database.group.message;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;
import java.util.Comparator;

/**
 * Stored row for one group chat message. It is also Serializable and its own Comparator, so any
 * instance can be passed to a sort to order messages by createTime, oldest first.
 */
@Table(name = "GroupChatMessage")
public class GroupChatMessage implements Serializable,Comparator<GroupChatMessage> {
    /** 文字 */
    public static final int DATA_TYPE_TEXT = 0;
    /** 图片 */
    public static final int DATA_TYPE_PIC = 1;
    /** 语音 */
    public static final int DATA_TYPE_AUDIO = 2;
    /** 通知 */
    public static final int DATA_TYPE_NOTIFY = 3;
    /** 悠图 */
    public static final int DATA_TYPE_ART = 4;
    /**作业*/
    public static final int DATA_TYPE_HOME_WORK = 5;

    /**
     * Values for the user_type column.
     */
    public static final int USER_TYPE_SINGLE = 0;
    public static final int USER_TYPE_ROOM = 1;
    public static final int USER_TYPE_GROUP = 2;

    /**
     * Values for the state column. The handler's update methods write these by message id.
     */
    public static final int STATE_NOMAL = 0;
    /** 发送或加载中 */
    public static final int STATE_SEDDING_OR_LOADING = 1;
    public static final int STATE_SEND_OR_LOAD_FAIL = 2;

    /** 消息为进入房间的通知 */
    public static final int NOTIFY_ENTER_ROOM = 31;
    /** 消息为离开房间的通知 */
    public static final int NOTIFY_LEAVE_ROOM = 32;
    /** 消息为删除成员的通知 */
    public static final int NOTIFY_DELETE_MEMBER = 33;

    /**
     * Keep this fixed when fields change, so that instances serialized earlier can still be read
     * back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 群组消息数据库唯一id
     */
    @Id(column = "id")
    @Unique
    @NotNull
    private String id;

    /**
     * 此条消息的群组id
     */
    @Column(column = "gyto_group_id")
    @NotNull
    private String gytoGroupId;

    /**
     * 发送者的accountName
     */
    @NotNull
    @Column(column = "account_name")
    private String accountName;

    @Column(column = "user_id")
    private String userId;

    /**
     * 发送者名字
     */
    @Column(column = "user_name")
    private String userName;

    /**
     * 发送者头像信息
     */
    @Column(column = "user_avatar_url")
    private String userAvatarUrl;

    /** 发送者等级名字 */
    @Column(column = "level_name")
    private String levelName;

    /**
     * 用户类型（单个，房间,群）
     */
    @Column(column = "user_type")
    private int userType;

    /**
     * Stored as a long. findGroupChatMessage matches it together with account_name.
     */
    @Column(column = "msg_id")
    private long msgId;
    /**
     * 表可能是客户端创建时间，也可能是服务端时间。
     */
    @Column(column = "create_time")
    private long createTime;

    @Column(column = "content")
    private String content;

    /**
     * 0:文字 1：图片 2:语音 3:通知 4:悠图 5:作业
     */
    @Column(column = "msg_type")
    private int msgType;

    /**
     * 0:默认 1.发送或加载中 2.发送或加载失败
     */
    @Column(column = "state")
    private int state;

    /** 消息是否需要展示时间(此字段不需要保存进数据库只操作运行时) */
    @Transient
    private boolean isShowCreateTime;

    /** 此条消息是否是接受消息 */
    @Column(column = "is_receive")
    private boolean isReceive;

    /**
     * 语音时长 ，图片宽高
     */
    @Column(column = "data_len")
    private String dataLen;

    /** 二进制图片Key请注意增加数据库升级代码 */
    @Column(column = "pic_file_key")
    private String picFileKey;

    /** 二进制语音Key请注意增加数据库升级代码 */
    @Column(column = "av_file_key")
    private String avFileKey;

    /** 是否已读0未读，1已读 */
    @Column(column = "is_readed")
    private int isReaded;

    @Column(column = "tyid")
    private int tyid;

    /** 是否已被删除 */
    @Transient
    private boolean isDeleted;

    @Column(column = "album_flag")
    private String albumFlag;

    /**
     * The handler's cursor mapping never reads level, so messages loaded through that path keep
     * level 0.
     */
    @Column(column = "level")
    private int level;


    /**
     * Copies every field of one onto this object, including the transient isShowCreateTime. The
     * exception is isDeleted, which keeps this object's own value. A null argument leaves this
     * object unchanged.
     */
    public void copyFrom(GroupChatMessage one) {
        if (one == null)
            return;
        this.id = one.id;
        this.accountName = one.accountName;
        this.msgId = one.msgId;
        this.createTime = one.createTime;
        this.content = one.content;
        this.msgType = one.msgType;
        this.state = one.state;
        this.userId = one.userId;
        this.userName = one.userName;
        this.levelName = one.levelName;
        this.userAvatarUrl = one.userAvatarUrl;
        this.userType = one.userType;
        this.isReceive = one.isReceive;
        this.dataLen = one.dataLen;
        this.picFileKey = one.picFileKey;
        this.avFileKey = one.avFileKey;
        this.tyid = one.tyid;
        this.isReaded = one.isReaded;
        this.gytoGroupId = one.gytoGroupId;
        this.isShowCreateTime = one.isShowCreateTime;
        this.albumFlag = one.albumFlag;
        this.level = one.level;
    }

    /**
     * @return the accountName
     */
    public String getAccountName() {
        return accountName;
    }

    public String getAlbumFlag() {
        return albumFlag;
    }

    public String getAvFileKey() {
        return avFileKey;
    }

    /**
     * @return the content
     */
    public String getContent() {
        return content;
    }

    /**
     * @return the createTime
     */
    public long getCreateTime() {
        return createTime;
    }

    /**
     * @return the dataLen
     */
    public String getDataLen() {
        return dataLen;
    }

    /**
     * @return the gytoGroupId
     */
    public String getGytoGroupId() {
        return gytoGroupId;
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @return the isReaded
     */
    public int getIsReaded() {
        return isReaded;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    /**
     * @return the msgId
     */
    public long getMsgId() {
        return msgId;
    }

    /**
     * @return the msgType
     */
    public int getMsgType() {
        return msgType;
    }

    public String getPicFileKey() {
        return picFileKey;
    }

    /**
     * @return the state
     */
    public int getState() {
        return state;
    }

    /**
     * @return the tyid
     */
    public int getTyid() {
        return tyid;
    }

    /**
     * @return the userAvatarUrl
     */
    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     * @return the userName
     */
    public String getUserName() {
        return userName;
    }

    /**
     * @return the userType
     */
    public int getUserType() {
        return userType;
    }

    /**
     * @return the isDeleted
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    /**
     * @return the isReceive
     */
    public boolean isReceive() {
        return isReceive;
    }

    /**
     * @return the isShowCreateTime
     */
    public boolean isShowCreateTime() {
        return isShowCreateTime;
    }

    /**
     * @param accountName the accountName to set
     */
    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAlbumFlag(String albumFlag) {
        this.albumFlag = albumFlag;
    }

    public void setAvFileKey(String avFileKey) {
        this.avFileKey = avFileKey;
    }

    /**
     * @param content the content to set
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * @param createTime the createTime to set
     */
    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * @param dataLen the dataLen to set
     */
    public void setDataLen(String dataLen) {
        this.dataLen = dataLen;
    }

    /**
     * @param gytoGroupId the gytoGroupId to set
     */
    public void setGytoGroupId(String gytoGroupId) {
        this.gytoGroupId = gytoGroupId;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * @param isDeleted the isDeleted to set
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    /**
     * @param isReaded the isReaded to set
     */
    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    /**
     * @param msgId the msgId to set
     */
    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    /**
     * @param msType the msgType to set
     */
    public void setMsgType(int msType) {
        this.msgType = msType;
    }

    public void setPicFileKey(String picFileKey) {
        this.picFileKey = picFileKey;
    }

    /**
     * @param isReceive the isReceive to set
     */
    public void setReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }

    /**
     * @param isShowCreateTime the isShowCreateTime to set
     */
    public void setShowCreateTime(boolean isShowCreateTime) {
        this.isShowCreateTime = isShowCreateTime;
    }

    /**
     * @param state the state to set
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * @param tyid the tyid to set
     */
    public void setTyid(int tyid) {
        this.tyid = tyid;
    }

    /**
     * @param userAvatarUrl the userAvatarUrl to set
     */
    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * @param userName the userName to set
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * @param userType the userType to set
     */
    public void setUserType(int userType) {
        this.userType = userType;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "Message [msgId=" + id + ", accountName=" + accountName + ", createTime=" + createTime
                + "msgId=" + id + ", content" + content + ", msType=" + msgType + ", state=" + state
                + ", isReceive=" + isReceive;
    }
    /** 比较大小（为了排序）
     * */
    @Override
    public int compare(GroupChatMessage lhs, GroupChatMessage rhs) {
        // A null on either side counts as equal instead of throwing a NullPointerException.
        if (lhs == null || rhs == null)
            return 0;
        else {
            // Long.compare avoids narrowing a long difference to int. For example, createTime 1000
            // sorts before 2000 even when the gap exceeds the int range.
            return Long.compare(lhs.getCreateTime(), rhs.getCreateTime());
        }
    }
}
