/*
 * Sends a new nickname for one group in the background. loadData calls
 * NetInterface.changeGroupNickName, and deliverResult passes the returned GroupMember to the
 * listener under the tag "GroupMyNickNameChangeTask".
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;

import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GroupMyNickNameChangeTask extends ProgressTask<GroupMember> {
    private String groupId;
    private OnLoadFinishListener listener;
    private String nickName;

    public GroupMyNickNameChangeTask(Context context, OnLoadFinishListener listener, String groupId, String nickName){
        super(context);
        this.groupId = groupId;
        this.nickName = nickName;
        this.listener = listener;
    }

    @Override
    protected GroupMember loadData() throws Exception {
        return NetInterface.getInstance().changeGroupNickName(groupId, nickName);
    }


    @Override
    protected void deliverResult(GroupMember result) {
        // The result is forwarded as received, including null, and only when a listener was given.
        if (listener != null) listener.onLoadFinished("GroupMyNickNameChangeTask", result);
    }
}
