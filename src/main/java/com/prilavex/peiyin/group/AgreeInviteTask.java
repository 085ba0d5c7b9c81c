/*
 * Fetches the group conversation for a pending matter's group_id and passes it to an optional
 * listener under the tag "AgreeInviteTask".
 */
package com.prilavex.peiyin.group;

import android.content.Context;

import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class AgreeInviteTask extends ProgressTask<GroupImConversation> {
	private OnLoadFinishListener listener5;
	private UnprogressedMatter matter; 

	protected AgreeInviteTask(Context context, OnLoadFinishListener listener5, UnprogressedMatter matter) {
		super(context, "AgreeInviteTask");

		this.listener5 = listener5;
		this.matter = matter;
	}

	@Override
	protected GroupImConversation loadData() throws Exception {
		// Only group_id is read from the matter, unlike AgreeApplyTask, which also sends the
		// applicant's from_uid.
		return NetInterface.getInstance().getGroupConversationById(matter.group_id);
	}

	@Override
	protected void deliverResult(GroupImConversation result) {
		// With no listener the result is discarded.
		if(listener5 != null)
			listener5.onLoadFinished(tag, result);
	}

}
