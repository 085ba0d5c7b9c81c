/*
 * Loads a group's task info, split into finished and unfinished lists, for one page and cursor,
 * and reports it to the listener.
 */
package com.prilavex.peiyin.net.task;

import android.app.Activity;

import com.prilavex.peiyin.net.NetInterface;

@Deprecated
public class GetFinishTaskInfoList extends ProgressTask<GroupTaskInfoList> {
	private OnLoadFinishListener listener;
	private String groupKey;
	private int pageIndex;
	private long cursorId;

	public GetFinishTaskInfoList(Activity activity, OnLoadFinishListener listener, String groupKey, int pageIndex, long cursorId) {
		super(activity);
		this.listener = listener;
		this.groupKey = groupKey;
		this.pageIndex = pageIndex;
		this.cursorId = cursorId;
	}

	@Override
	protected GroupTaskInfoList loadData() throws Exception {
		// The group key, page index and cursor id are passed through unchanged.
		return NetInterface.getInstance().getGroupTaskInfo(groupKey, pageIndex, cursorId);
	}

	@Override
	protected void deliverResult(GroupTaskInfoList data) {
		// Uses a literal tag, since the tag field is empty here; data is null after a failed load.
		if(listener != null)
			listener.onLoadFinished("GetFinishTaskInfoList",data);
	}
}
