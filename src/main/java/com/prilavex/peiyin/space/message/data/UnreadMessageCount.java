package com.prilavex.peiyin.space.message.data;

import com.prilavex.peiyin.space.message.xiaoqu.SystemMessage;

import java.io.Serializable;

import refactor.common.base.FZBean;

/**
 * Unread counts for the message center. msg_system starts as a non-null instance.
 */
public class UnreadMessageCount implements Serializable, FZBean{
	private static final long serialVersionUID = 1L;
	public SystemMessage msg_system = new SystemMessage();//系统消息未读数
	public int comments; //未读评论数
	public int supports; //未读赞数

}
