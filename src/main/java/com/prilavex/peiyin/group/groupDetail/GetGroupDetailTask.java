/*
 * Fetches one group's details from the server as a GroupImConversation, with ProgressTask's dialog
 * turned off, and passes the result to the listener along with the task's tag; GroupDetailActivity
 * matches the tag "GetGroupDetailTask" to tell this result apart from those of its other tasks.
 */
package com.prilavex.peiyin.group.groupDetail;

import android.content.Context;

import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GetGroupDetailTask extends ProgressTask<GroupImConversation> {
    private String groupId;
    private OnLoadFinishListener listener10;

    public GetGroupDetailTask(Context context, OnLoadFinishListener listener11, String groupId){
        super(context, "GetGroupDetailTask");
        this.groupId = groupId;
        this.listener10 = listener11;
        setShowDialog(false);
    }
    @Override
    protected GroupImConversation loadData() throws Exception {
        return NetInterface.getInstance().getGroupConversation(groupId);
    }

    @Override
    protected void deliverResult(GroupImConversation result) {
        // With no listener the fetched result is dropped.
        if(this.listener10 != null){
            this.listener10.onLoadFinished(this.tag, result);
        }
    }
}
