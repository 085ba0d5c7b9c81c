/*
 * Background task that asks the server to remove a waiting item, keyed by a group id when built
 * with one and otherwise by the matter's id.
 */
package com.prilavex.peiyin.group;

import android.content.Context;

import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.ProgressTask;

public class ReadUnprogressMatter  extends ProgressTask<com.prilavex.peiyin.model.Result> {

    private UnprogressedMatter matter;
    private String groupId;

    protected ReadUnprogressMatter(Context context, UnprogressedMatter matter) {
        super(context);
        this.matter = matter;
    }
    public ReadUnprogressMatter(Context context, String groupId){
        super(context);
        this.groupId = groupId;
    }

    @Override
    protected com.prilavex.peiyin.model.Result loadData() throws Exception {

        if(groupId!=null){
            return NetInterface.getInstance().removeWaitingItem(groupId);
        }


        return NetInterface.getInstance().removeWaitingItem(matter.id);
    }

    /**
     * Empty, so the server's result is dropped and callers get nothing back.
     */
    @Override
    protected void deliverResult(com.prilavex.peiyin.model.Result data) {

    }

}
