/*
 * Fetches the list of unprocessed matters through NetInterface and hands it to a listener under
 * the task's tag.
 */
package com.prilavex.peiyin.group;

import android.content.Context;

import com.prilavex.peiyin.database.group.unprogressmatter.UnprogressedMatter;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

import java.util.List;

public class GetUnprogressMattersTask extends
        ProgressTask<List<UnprogressedMatter>> {
    private OnLoadFinishListener listener7;

    /**
     * Protected, so only classes in this package or subclasses can create the task.
     */
    protected GetUnprogressMattersTask(Context context,
            OnLoadFinishListener listener7) {
        // The boolean here is true, whereas GetGroupListTask passes false. The tag string passed
        // here is the one deliverResult hands to the listener.
        super(context, true, "GetUnprogressMattersTask");
        this.listener7 = listener7;
    }

    @Override
    protected List<UnprogressedMatter> loadData() throws Exception {
        // Fixed arguments 0 and 1000 are passed unchanged.
        return NetInterface.getInstance().getUnprogressedMatters(0, 1000);
    }

    @Override
    protected void deliverResult(List<UnprogressedMatter> result) {
        // A null result is dropped, so on a null load the listener is never called at all.
        if (result != null && listener7 != null) {
            listener7.onLoadFinished(tag, result);
        }
    }

}
