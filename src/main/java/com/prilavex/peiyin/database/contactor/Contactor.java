/*
 * Stores one chat conversation row in the xUtils database table Contactor and exposes it to
 * message code through the IConversation interface. The column annotations map each private field
 * to a column: id is unique and not null, and userId and accountName are also not null, so they
 * must be set before saving. The IConversation getters read the same fields that the plain getters
 * and setters use, with getName returning nickName and getTime returning createTime.
 */
package com.prilavex.peiyin.database.contactor;

import com.prilavex.peiyin.space.message.data.IConversation;
import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.NotNull;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.annotation.Unique;

import java.io.Serializable;

import conversation.ConversationUtils;

@Table(name = "Contactor")
public class Contactor implements Serializable,IConversation{
	private static final long serialVersionUID = 1L;
	@Column(column = "id")
	@Unique
	@NotNull
	private String id;
	@Column(column = "userId")
	@NotNull
	private String userId;
	@Column(column = "nickName")
	private String nickName;
	@Column(column = "userAvatarUrl")
	private String userAvatarUrl;
	@Column(column = "content")
    private String content;
	@Column(column = "createTime")
    private long createTime;
	@Column(column = "unreadCount")
    private int unreadCount;
	@Column(column = "accountName")
    @NotNull
    private String accountName;
	@Column(column = "state")
	private int state;
	@Column(column = "msgtype")
	private int msgtype;

	//会话相关接口
	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getContent() {
		return content;
	}

	@Override
	public String getName() {
		return nickName;
	}

	@Override
	public String getHeadUrl() {
		return userAvatarUrl;
	}

	@Override
	public int getMedal() {
		// No medal column exists, so every contact reports 0.
		return 0;
	}

	@Override
	public String getUidString() {
		// Derived from this object by ConversationUtils rather than read from a stored column.
		return ConversationUtils.getConversationKey(this);
	}
	@Override
	public int getMsgType()
	{
		return msgtype;
	}

	@Override
	public int getStatus() {
		return state;
	}

	@Override
	public long getTime() {
		return createTime;
	}

	@Override
	public int getUnReadCount() {
		return unreadCount;
	}
	public String getAccountName() {
		return accountName;
	}
	/**
	 * getContactorId and setContactorId work on the same id column that getId returns.
	 */
	public String getContactorId() {
		return id;
	}
	public String getNickName() {
		return nickName;
	}
	public long getCreateTime() {
		return createTime;
	}
	public int getUnreadCount() {
		return unreadCount;
	}
	
	public String getUserId() {
		return userId;
	}
	public String getUserAvatarUrl() {
		return userAvatarUrl;
	}
	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}
	public void setContactorId(String id) {
		this.id = id;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}
	public void setUnreadCount(int unreadCount) {
		this.unreadCount = unreadCount;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public void setUserAvatarUrl(String userAvatarUrl) {
		this.userAvatarUrl = userAvatarUrl;
	}
	/**
	 * state and msgtype are read back only through getStatus and getMsgType.
	 */
	public void setState(int state){this.state = state;}


	public void setMsgType(int msgType) {this.msgtype = msgType;}
}
