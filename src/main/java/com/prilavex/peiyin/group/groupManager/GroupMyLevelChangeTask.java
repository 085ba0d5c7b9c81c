/*
 * Sends a new rank title for one member of a group through setGroupRank in loadData. deliverResult
 * passes the raw Result, tagged "GroupMyLevelChangeTask", to the listener, which does its own
 * success check.
 */
package com.prilavex.peiyin.group.groupManager;

import android.content.Context;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GroupMyLevelChangeTask extends ProgressTask<Result>{
	
	private String groupId, rank;
	private String groupUid;
	private OnLoadFinishListener listener;
	
	public GroupMyLevelChangeTask(Context context, OnLoadFinishListener listener,String groupId, String rank,String groupUid) {
		super(context);
		this.groupId = groupId;
		this.rank = rank;
		this.groupUid=groupUid;
		this.listener = listener;
	}
	
	@Override
	protected Result loadData() throws Exception {
		return NetInterface.getInstance().setGroupRank(groupId, rank,groupUid);
	}

	@Override
	protected void deliverResult(Result result) {
		// With no listener, the server result is dropped without any message.
		if(null != listener){
				listener.onLoadFinished("GroupMyLevelChangeTask", result);
		}
	}

}
