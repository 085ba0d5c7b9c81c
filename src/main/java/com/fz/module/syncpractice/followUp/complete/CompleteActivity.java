/*
 * Routed screen that shows the result of a follow-up practice in a single CompleteFragment.
 * onPrepareFragment reads the CompleteData extra. onCreate sets a white status bar in dark mode
 * and builds a CompletePresenter from the fragment, the repository, the schedulers and that data.
 */
package com.fz.module.syncpractice.followUp.complete;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.syncpractice.DataInjection;

@Route(path = "/syncPractice/followUpComplete", extras = 1)
public class CompleteActivity extends SingleFragmentActivity<CompleteFragment> {

    private CompleteData completeData;

    @Override
    protected CompleteFragment createFragment() {
        return new CompleteFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, 0XFFFFFFFF, 0);
        // The presenter gets completeData as it stands at this point, so the extra must already
        // have been read in onPrepareFragment.
        new CompletePresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider(), completeData);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        completeData = (CompleteData) getIntent().getSerializableExtra("completeData");
    }
}
