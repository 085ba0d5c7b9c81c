/*
 * Background task that asks the server, through NetInterface.deleteGroupMember, to remove one
 * member from a group, and passes the checked outcome to an OnLoadFinishListener.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;

import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class ClassMemberDeleteTask extends ProgressTask<com.prilavex.peiyin.model.Result> {
    private OnLoadFinishListener listener;
    private String memberId;
    private GroupMember group;
    private String groupId;
    /**
     * Passed through unchanged as the third argument of deleteGroupMember.
     */
    private int memberTag;

    public ClassMemberDeleteTask(Context context, OnLoadFinishListener onLoadFinishListener, String groupId, String memberId, int memberTag) {
        super(context);
        this.groupId = groupId;
        this.memberId = memberId;
        this.memberTag=memberTag;
        this.listener = onLoadFinishListener;
    }

    @Override // com.prilavex.peiyin.net.task.ProgressTask
    protected com.prilavex.peiyin.model.Result loadData() throws Exception {
        return NetInterface.getInstance().deleteGroupMember(this.groupId, this.memberId+"", memberTag);
    }

    @Override // com.prilavex.peiyin.net.task.ProgressTask
    protected void deliverResult(com.prilavex.peiyin.model.Result result) {
        // Nothing reaches the listener when none was given or when Result.CheckResult rejects the
        // response, so the listener hears only checked results.
        if (this.listener == null || !com.prilavex.peiyin.model.Result.CheckResult(result, this.context)) {
            return;
        }
        // Callers tell this task apart by the tag string. The payload is the group field when it
        // is set, otherwise the server's Result.
        this.listener.onLoadFinished("ClassMemberDeleteTask", this.group != null ? this.group : result);
    }
}
