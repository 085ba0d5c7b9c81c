/*
 * Sends a remove-attention request for one target id in the background with the loading dialog
 * suppressed. When Result.CheckResult accepts the response, it passes that target id to the
 * success listener.
 */
package com.prilavex.peiyin.net.task;

import android.content.Context;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.util.IResuleSuccess;

@Deprecated
public class DelAttentionTask extends ProgressTask<Result> {
    private int targetId;
    private IResuleSuccess successListener;

    public DelAttentionTask(Context context, int targetId, IResuleSuccess successListener){
        super(context);
        this.targetId = targetId;
        this.successListener  = successListener;
        // The dialog is still built by the base constructor; this flag only keeps onPreExecute
        // from showing it.
        setShowDialog(false);
    }

    @Override
    protected Result loadData() throws Exception {
        return NetInterface.getInstance().removeAttention(context, targetId);
    }

    @Override
    protected void deliverResult(Result data) {
        // When CheckResult returns false the listener is skipped, so callers learn only of
        // success.
        if (Result.CheckResult(data, context)){
            if (successListener!= null){
                successListener.onResult(targetId);
            }
        }
    }
}
