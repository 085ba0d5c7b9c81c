/*
 * Loads a page of groups from the network in a background ProgressTask, then hands the result to
 * the listener under the tag "GetMyGroupListTask".
 */
package com.prilavex.peiyin.im.view.imgroup;

import android.content.Context;

import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GetMyGroupListTask extends ProgressTask<ChatGroupWrapper1> {

    private OnLoadFinishListener listener;
    
    public GetMyGroupListTask(Context context, OnLoadFinishListener listener) {
        super(context, false);
        this.listener = listener;
    }
    
    @Override
    protected ChatGroupWrapper1 loadData() throws Exception {
        // Makes a single request with the fixed arguments 0 and 100; no further pages are fetched.
        return NetInterface.getInstance().getGroupListPage(0, 100);
    }
    
    @Override
    protected void deliverResult(ChatGroupWrapper1 result) {
        // If the listener is null, the loaded result is dropped.
        if (null != listener) {
            listener.onLoadFinished("GetMyGroupListTask", result);
        }
    }

}
