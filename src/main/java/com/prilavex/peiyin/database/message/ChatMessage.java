/*
 * Represents one chat message as a row of the ChatMessage table through the xUtils database
 * annotations. It carries sender details, delivery state, read flags and keys for attached media.
 * Callers fill it through the setters, can overwrite one instance with another's values through
 * copyFrom, and can sort message lists oldest first by passing any instance as the Comparator. The
 * isShowCreateTime flag lives only in memory and is not stored, but copyFrom and toString still
 * carry it.
 */
package com.prilavex.peiyin.database.message;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Transient;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;
import java.util.Comparator;

@Table(name = "ChatMessage")
public class ChatMessage implements Serializable, Comparator<ChatMessage> {
    private static final long serialVersionUID = 1L;
    /**
     * Values for type; no constant takes 3, so an art message is 4.
     */
    public static final int DATA_TYPE_TEXT = 0;
    public static final int DATA_TYPE_PIC = 1;
    public static final int DATA_TYPE_AUDIO = 2;
    public static final int DATA_TYPE_ART = 4;
    /**
     * Values for state, with one name covering both an outgoing send and an incoming load: idle,
     * in progress, or failed.
     */
    public static final int STATE_NOMAL = 0;
    public static final int STATE_SEDDING_OR_LOADING = 1;
    public static final int STATE_SEND_OR_LOAD_FAIL = 2;
    /**
     * The only userType value named here, matching the default int of 0.
     */
    public static final int USER_TYPE_SINGLE = 0;

    /**
     * String primary key in column id; it is declared non-null and unique, so it must be set
     * before the message is saved.
     */
    @Id(column = "id")
    @NotNull
    @Unique
    private String id;

    /**
     * Not-null column, so every saved message needs an account name.
     */
    @Column(column = "accountName")
    @NotNull
    private String accountName;

    @Column(column = "msgId")
    private long msgId;

    @Column(column = "createTime")
    private long createTime;

    @Column(column = "content")
    private String content;

    @Column(column = "type")
    private int type;

    @Column(column = "isReaded")
    private boolean isReaded;

    @Column(column = "state")
    private int state;

    @Column(column = "userId")
    private String userId;

    @Column(column = "userName")
    private String userName;

    @Column(column = "userAvatarUrl")
    private String userAvatarUrl;

    @Column(column = "userType")
    private int userType;

    @Column(column = "isReceive")
    private boolean isReceive;

    @Column(column = "isUpdate")
    private boolean isUpdate;

    /**
     * The length of the attached data, kept as a String rather than a number.
     */
    @Column(column = "dataLen")
    private String dataLen;

    @Column(column = "fileKey")
    private String fileKey;

    @Column(column = "unreadCount")
    private int unreadCount;// 单聊的未读数

    @Column(column = "cid")
    private String cid;

    /**
     * Marked transient, so it is never written to the table, and a freshly constructed message
     * starts with it false.
     */
    @Transient
    private boolean isShowCreateTime;

    /**
     * The column and field names keep underscores, while the accessors are getAvFileKey and
     * getPicFileKey.
     */
    @Column(column = "av_file_key")
    private String av_file_key;

    @Column(column = "pic_file_key")
    private String pic_file_key;

    @Column(column = "tyid")
    private int tyid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public long getMsgId() {
        return msgId;
    }

    public void setMsgId(long msgId) {
        this.msgId = msgId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isReaded() {
        return isReaded;
    }

    /**
     * Returns the same field as isReaded.
     */
    public boolean getReaded() {
        return isReaded;
    }

    public void setReaded(boolean isReaded) {
        this.isReaded = isReaded;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public void setUserAvatarUrl(String userAvatarUrl) {
        this.userAvatarUrl = userAvatarUrl;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public boolean isReceive() {
        return isReceive;
    }

    public void setReceive(boolean isReceive) {
        this.isReceive = isReceive;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public String getDataLen() {
        return dataLen;
    }

    public void setDataLen(String dataLen) {
        this.dataLen = dataLen;
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public boolean isShowCreateTime() {
        return isShowCreateTime;
    }

    public void setShowCreateTime(boolean isShowCreateTime) {
        this.isShowCreateTime = isShowCreateTime;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getAvFileKey() {
        return av_file_key;
    }

    public void setAvFileKey(String av_file_key) {
        this.av_file_key = av_file_key;
    }

    public String getPicFileKey() {
        return pic_file_key;
    }

    public void setPicFileKey(String pic_file_key) {
        this.pic_file_key = pic_file_key;
    }

    public int getTyid() {
        return tyid;
    }

    public void setTyid(int tyid) {
        this.tyid = tyid;
    }

    /**
     * Overwrites this instance field by field from copyCM, which must be non-null. Object fields
     * are shared by reference, not cloned. cid is not assigned, so it keeps this object's previous
     * value. A field added to the class must also be added here, or it silently keeps its old
     * value after a copy.
     */
    public void copyFrom(ChatMessage copyCM) {
        this.id = copyCM.id;
        this.accountName = copyCM.accountName;
        this.msgId = copyCM.msgId;
        this.createTime = copyCM.createTime;
        this.content = copyCM.content;
        this.type = copyCM.type;
        this.isReaded = copyCM.isReaded;
        this.state = copyCM.state;
        this.userId = copyCM.userId;
        this.userName = copyCM.userName;
        this.userAvatarUrl = copyCM.userAvatarUrl;
        this.userType = copyCM.userType;
        this.isReceive = copyCM.isReceive;
        this.isUpdate = copyCM.isUpdate;
        this.dataLen = copyCM.dataLen;
        this.fileKey = copyCM.fileKey;
        this.unreadCount = copyCM.unreadCount;
        // The transient display flag is copied even though it is never persisted.
        this.isShowCreateTime = copyCM.isShowCreateTime;
        this.tyid = copyCM.tyid;
        this.pic_file_key = copyCM.pic_file_key;
        this.av_file_key = copyCM.av_file_key;
    }

    @Override
    public String toString() {
        // Lists every field, including cid; tyid is printed in quotes although it is an int.
        return "ChatMessage{" + "id='" + id + '\'' + ", accountName='" + accountName + '\'' + ", msgId=" + msgId
                + ", createTime=" + createTime + ", content='" + content + '\'' + ", type=" + type + ", isReaded="
                + isReaded + ", state=" + state + ", userId='" + userId + '\'' + ", userName='" + userName + '\''
                + ", userAvatarUrl='" + userAvatarUrl + '\'' + ", userType=" + userType + ", isReceive=" + isReceive
                + ", isUpdate=" + isUpdate + ", dataLen='" + dataLen + '\'' + ", fileKey='" + fileKey + '\''
                + ", unreadCount=" + unreadCount + ", cid='" + cid + '\'' + ", isShowCreateTime=" + isShowCreateTime
                + ", av_file_key='" + av_file_key + '\'' + ", pic_file_key='" + pic_file_key + '\'' + ", tyid='" + tyid + '\''
                + '}';
    }

    @Override
    public int compare(ChatMessage lhs, ChatMessage rhs) {
        // A null on either side counts as equal to the other argument.
        if (lhs == null || rhs == null) {
            return 0;
        }
        // Sorts in ascending order of createTime: lhs at 100 and rhs at 200 gives -1, so the older
        // message sorts first. This is the reverse of the order UnprogressedMatter uses.
        return lhs.getCreateTime() < rhs.getCreateTime() ? -1 : (lhs.getCreateTime() == rhs.getCreateTime() ? 0 : 1);
    }
}
