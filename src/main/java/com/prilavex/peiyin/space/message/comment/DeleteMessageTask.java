/*
 * Runs a ProgressTask whose loadData sends a delete request for one message type and passes the
 * returned Result to an optional callback.
 */
package com.prilavex.peiyin.space.message.comment;

import android.content.Context;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.ProgressTask;

public class DeleteMessageTask extends ProgressTask<Result> {

	public interface IResultSuccess {

		void onResultSuccess(Result result);

	}

	private IResultSuccess callback;

	private String msgType;

	/**
	 * CommentMessageActivity passes 1 with messageId 0 to clear all, and 0 with a message id to
	 * delete one.
	 */
	private int deleteType;

	private int messageId;

	public DeleteMessageTask(Context ctx, String msgType, int deleteType, int messageId, IResultSuccess callback) {
		super(ctx);
		this.callback = callback;
		this.msgType = msgType;
		this.deleteType = deleteType;
		this.messageId = messageId;

		// No progress dialog is shown.
		this.setShowDialog(false);

	}

	@Override
	protected Result loadData() throws Exception {
		return NetInterface.getInstance().clearMessages(msgType, deleteType, messageId);
	}

	@Override
	protected void deliverResult(Result data) {
		if (this.callback != null) {
			this.callback.onResultSuccess(data);
		}
	}

}
