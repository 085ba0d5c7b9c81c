/*
 * Signs the user up for one activity by its id behind a progress dialog that cannot be cancelled,
 * and passes the server's Result to a listener this class keeps itself.
 */
package com.prilavex.peiyin.me.wallet;

import android.app.Activity;

import com.fz.peiyin.R;
import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

public class JoinActTask extends ProgressTask<Result> {

    private int activityId;

    private OnLoadFinishListener listener;

    public JoinActTask(Activity context, int activityId, OnLoadFinishListener listener) {
        // Unlike the other wallet tasks, this one passes the Activity itself and no listener to
        // the superclass. The listener is stored here and called from deliverResult instead.
        super(context, "JoinActTask");
        setDialogMessageRes(R.string.text_dlg_joining_act);
        setDialogCancelable(false);

        this.activityId = activityId;
        this.listener = listener;
    }

    @Override
    protected Result loadData() throws Exception {
        return NetInterface.getInstance().signUpActivity(activityId);
    }

    @Override
    protected void deliverResult(Result data) {

        // With a null listener the Result is dropped. tag is inherited from ProgressTask.
        if (listener != null) {
            listener.onLoadFinished(tag, data);
        }
    }


}
