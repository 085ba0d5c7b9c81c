/*
 * Hosts a WorksMainFragment in a single-fragment activity, sets an immersive status bar and
 * connects a WorksMainPresenter to that fragment with the dub repository and scheduler provider.
 */
package com.fz.module.dub.works;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.dub.DataInjection;
import com.fz.module.service.router.Router;

/**
 * Description：作品Activity<br>
 */
public class WorksMainActivity extends SingleFragmentActivity<WorksMainFragment> {

    @Autowired
    String phoneNumber;

    @Override
    protected WorksMainFragment createFragment() {
        return new WorksMainFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        
        // Uses the inherited fragment after super.onCreate and passes an empty string as the last
        // argument. The presenter is not kept in a field here.
        new WorksMainPresenter(fragment, DataInjection.provideDubRepository(),
                DataInjection.provideSchedulerProvider(), "");

    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();

        // Router injection fills phoneNumber from the Intent only here, so the field is unset
        // before onPrepareFragment runs.
        Router.getInstance().inject(this);
    }
}
