package com.prilavex.peiyin.group;

import android.content.Context;

import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

import refactor.common.login.FZLoginManager;

/**
 * 拒绝进群申请 or 拒绝别人加入群的邀请  or 某人自己退出群
 */
public class RefuseApplyOrInviteTask extends ProgressTask<Result>{

	private OnLoadFinishListener listener9;
	private UnprogressedMatter matter;

	protected RefuseApplyOrInviteTask(Context context,
		OnLoadFinishListener listener,UnprogressedMatter matter) {
		super(context, "RefuseApplyOrInviteTask");
		listener9=listener;
		this.matter=matter;
	}

	@Override
	protected Result loadData() throws Exception {
		// Type 1 rejects the applicant from_uid for group_id; every other type removes the current
		// user from the group (type 2, as when leaving it).
		if (matter.type==1) {
			
		return NetInterface.getInstance().rejectGroupApply(matter.group_id,matter.from_uid);
		}else {
			return NetInterface.getInstance().removeGroupUser(matter.group_id + "",
					FZLoginManager.getInstance().getUser().uid + "", 2);
		}
		
	}

	@Override
	protected void deliverResult(Result result) {
		// With no listener the result is dropped. The tag lets one listener tell tasks apart.
		if (listener9!=null) {
			listener9.onLoadFinished(tag,result );
		}
	}

}
