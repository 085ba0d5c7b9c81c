/*
 * Background task that calls NetInterface.finishGroupTask for one group id and task id, and
 * delivers the Result through the OnLoadFinishListener passed to ProgressTask. The constructor is
 * protected, so it can only be created from this package or a subclass.
 */
package com.prilavex.peiyin.group.wrapper;

import android.content.Context;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class DeleGroupTask extends ProgressTask<Result>{

    private String groupId;
    private int taskId;

    protected DeleGroupTask(Context context, String groupId, int taskId, OnLoadFinishListener listener) {
        super(context, "DeleteGroupTask",  listener);
        this.groupId = groupId;
        this.taskId = taskId;
    }

    @Override
    protected Result loadData() throws Exception {
        // Any exception from the network call is thrown out of loadData for ProgressTask to
        // handle.
        return NetInterface.getInstance().finishGroupTask(groupId, taskId);
    }
}
