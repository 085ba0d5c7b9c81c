/*
 * Sends a group invitation through NetInterface and hands the returned Result to the listener
 * under the tag "GroupInvitateTask".
 */
package com.prilavex.peiyin.group;

import android.content.Context;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GroupInvitateTask extends ProgressTask<Result> {

    private OnLoadFinishListener listener8;
    private int groupId;
    /**
     * All invitation parameters are fixed at construction; loadData sends them as given.
     */
    private String userId, phone, remark;

    public GroupInvitateTask(Context context, OnLoadFinishListener listener8,
            int groupId, String userId, String phone, String remark) {
        super(context, "GroupInvitateTask");
        this.listener8 = listener8;
        this.groupId = groupId;
        this.userId = userId;
        this.phone = phone;
        this.remark = remark;
    }

    @Override
    protected Result loadData() throws Exception {
        // The group id, user id, phone and remark go to inviteToGroup in that order.
        return NetInterface.getInstance().inviteToGroup(groupId, userId, phone, remark);
    }

    @Override
    protected void deliverResult(Result result) {
        // The result is forwarded even when null, so the listener must check it.
        if (listener8 != null) {
            listener8.onLoadFinished(tag, result);
        }
    }

}
