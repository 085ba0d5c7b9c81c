/*
 * Removes a user from a group through a background ProgressTask. When the returned Result passes
 * Result.CheckResult, a listener is notified under the tag "GroupMemberDeleteTask". The
 * six-argument constructor also stores a GroupMember. The listener then receives that member
 * instead of the Result.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;

import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GroupMemberDeleteTask extends ProgressTask<Result> {
    private String groupId;
    private int memberUid;
    private OnLoadFinishListener listener14;
    private int type;
    private GroupMember member;
	public GroupMemberDeleteTask(Context context, OnLoadFinishListener listener14, String groupId, int memberUid, int type) {
		super(context);
		this.groupId =groupId;
		this.memberUid = memberUid;
		this.type = type;
		this.listener14 = listener14;
	}

	public GroupMemberDeleteTask(Context context,OnLoadFinishListener listener14,String groupId,int memberUid,int type,GroupMember member) {
         super(context);
		 this.groupId =groupId;
		 this.memberUid = memberUid;
		 this.type = type;
		 this.listener14 = listener14;
        this.member = member;
	}
    @Override
    protected Result loadData() throws Exception {
        // The int uid is sent as its decimal string, for example 42 becomes "42".
        return NetInterface.getInstance().removeGroupUser(groupId, memberUid+"",type);
    }

    @Override
    protected void deliverResult(Result result) {
        if(null != listener14){
            // If the check fails, the listener is never called, so a listener never sees a failed
            // removal.
            if (Result.CheckResult(result, context)) {
                listener14.onLoadFinished("GroupMemberDeleteTask", member==null?result:member);
            }
        }
    }
}
