/*
 * Loads the recharge adverts of one type as a ProgressTask and hands the resulting list to the
 * listener passed to the superclass.
 */
package com.prilavex.peiyin.me.wallet;

import android.app.Activity;

import com.prilavex.peiyin.net.NetInterface;
import com.prilavex.peiyin.net.task.OnLoadFinishListener;
import com.prilavex.peiyin.net.task.ProgressTask;

import java.util.List;

public class GetRechargeAdvertTask extends ProgressTask<List<RechargeAdvert>> {

    private int advertType = 0;

    public GetRechargeAdvertTask(Activity context, int advertType, OnLoadFinishListener listener) {
        // The application context is handed to the superclass, so the task keeps no reference to
        // the calling Activity.
        super(context.getApplicationContext(), "GetRechargeAdvertTask", listener);
        this.advertType = advertType;
    }

    @Override
    protected List<RechargeAdvert> loadData() throws Exception {
        // The adverts are requested with the fixed arguments 0 and 100 next to advertType.
        return NetInterface.getInstance().getRechargeAdverts(advertType, 0, 100);
    }
}
