/*
 * Fetches GroupPersonTopInfo for the given uid and type through NetInterface in loadData.
 * deliverResult hands the result to the listener together with the key "GroupPersonTopTask", which
 * the listener receives alongside the data.
 */
package com.prilavex.peiyin.group.wrapper;

import android.content.Context;

import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GroupPersonTopTask extends ProgressTask<GroupPersonTopInfo> {
	private OnLoadFinishListener listener18;
	private int type;
	private String uid;
	
	public GroupPersonTopTask(Context context, OnLoadFinishListener listener18, String uid, int type) {
		super(context, false);
		this.listener18 = listener18;
		this.type = type;
		this.uid = uid;
	}

	@Override
	protected GroupPersonTopInfo loadData() throws Exception {
		return NetInterface.getInstance().getGroupPersonTop(uid, type);
	}

	@Override
	protected void deliverResult(GroupPersonTopInfo result) {
		// With a null listener the loaded result is simply dropped.
		if (listener18 != null)
			listener18.onLoadFinished("GroupPersonTopTask", result);
	}

}
