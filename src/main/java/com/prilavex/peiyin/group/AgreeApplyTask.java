/*
 * Fetches the group application info for a pending matter, keyed by the matter's group_id and the
 * applicant's from_uid, and hands the result to a listener under the tag "AgreeApplyTask".
 */
package com.prilavex.peiyin.group;

import android.content.Context;

import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class AgreeApplyTask extends ProgressTask<GroupImConversation> {

	private OnLoadFinishListener listener4;
	private UnprogressedMatter matter; 

	protected AgreeApplyTask(Context context, OnLoadFinishListener listener4, UnprogressedMatter matter) {
		super(context, "AgreeApplyTask");

		this.listener4 = listener4;
		this.matter = matter;
	}

	@Override
	protected GroupImConversation loadData() throws Exception {
		return NetInterface.getInstance().getGroupApplyInfo(context, matter.group_id, matter.from_uid);
	}

	@Override
	protected void deliverResult(GroupImConversation result) {
		// The listener is optional; when it is null the fetched result is dropped.
		// ApplyDetailActivity branches on this exact tag string, so renaming it changes which
		// branch runs there.
		if(listener4 != null)
			listener4.onLoadFinished(tag, result);
	}

}
