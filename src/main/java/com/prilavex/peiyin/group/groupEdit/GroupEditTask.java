/*
 * Runs one of two group requests in the background through ProgressTask and hands the returned
 * GroupImConversation to a listener under the tag "GroupEditTask". The constructor that is used
 * decides the request. A group id and type lead to a join of that group. A GroupEditBean leads to
 * an edit that sends the bean's fields.
 */
package com.prilavex.peiyin.group.groupEdit;

import android.content.Context;

import com.prilavex.peiyin.im.view.imgroup.GroupImConversation;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GroupEditTask extends ProgressTask<GroupImConversation> {
    private String groupId;
    private int type;
    private OnLoadFinishListener listener13;
    private GroupEditBean editBean;

    public GroupEditTask(Context context,String groupId,int type,OnLoadFinishListener listener13) {
        super(context, "GroupEditTask");
        this.groupId = groupId;
        this.type = type;
        this.listener13 = listener13;
    }

    public GroupEditTask(Context context,OnLoadFinishListener listener13,GroupEditBean editBean) {
        super(context);
        this.editBean = editBean;
        this.listener13 = listener13;
    }

    @Override
    protected GroupImConversation loadData() throws Exception {
        // editBean stays null only when the join constructor was used, so this check selects the
        // request.
        if (editBean == null) {
            return NetInterface.getInstance().joinGroup(groupId, type);
        } else {
            return NetInterface.getInstance().editGroupInfo(editBean.id, editBean.name, editBean.info, editBean.category_id, editBean.tag_id,editBean.notice);
        }
    }

    @Override
    protected void deliverResult(GroupImConversation result) {
        // The result is passed on without any check, so the listener must judge whether it
        // succeeded.
        if (null != listener13) {
            listener13.onLoadFinished("GroupEditTask", result);
        }
    }
}
