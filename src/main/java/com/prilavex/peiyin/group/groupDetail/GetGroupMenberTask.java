/*
 * Loads a group's member list from the server, passing the group id together with a filter string;
 * GroupDetailActivity passes "all". The list goes to the listener under the fixed tag
 * "GetGroupMenberTask". Unlike the detail task, this one does not call setShowDialog.
 */
package com.prilavex.peiyin.group.groupDetail;

import android.content.Context;

import com.prilavex.peiyin.group.GroupMember;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

import java.util.List;

public class GetGroupMenberTask extends ProgressTask<List<GroupMember>> {
    private String groupId;
    private String memberFilter;
    private OnLoadFinishListener listener11;

    public GetGroupMenberTask(Context context, OnLoadFinishListener listener111, String groupId, String num){
        super(context, "GetGroupMenberTask");
        this.groupId = groupId;
        this.memberFilter = num;
        this.listener11 = listener111;
    }
    @Override
    protected List<GroupMember> loadData() throws Exception {
        return NetInterface.getInstance().getGroupMembers(this.groupId, this.memberFilter);
    }

    @Override
    protected void deliverResult(List<GroupMember> result) {
        if(this.listener11 != null){
            // The tag is written out here rather than taken from the task, and it must equal the
            // string GroupDetailActivity compares against.
            this.listener11.onLoadFinished("GetGroupMenberTask", result);
        }
    }
}
