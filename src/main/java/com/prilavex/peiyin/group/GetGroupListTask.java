/*
 * Fetches the current user's group list through NetInterface and passes the ChatGroupWrapper1 to
 * the listener given at construction.
 */
package com.prilavex.peiyin.group;

import android.content.Context;

import com.prilavex.peiyin.im.view.imgroup.ChatGroupWrapper1;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class GetGroupListTask extends ProgressTask<ChatGroupWrapper1> {
    private OnLoadFinishListener listener6;

    public GetGroupListTask(Context context, OnLoadFinishListener listener6) {
        super(context, false);
        this.listener6 = listener6;
    }

    @Override
    protected ChatGroupWrapper1 loadData() throws Exception {
        // Fixed arguments 0 and 100; callers cannot change them.
        return NetInterface.getInstance().getMyGroupList(0, 100);
    }

    @Override
    protected void deliverResult(ChatGroupWrapper1 result) {
        // Unlike GetUnprogressMattersTask, a null result is still forwarded, so the listener must
        // handle null.
        if (listener6 != null) {
            listener6.onLoadFinished(tag, result);
        }
    }

}
