/*
 * Shows the follow feed as a single-fragment screen, injecting route parameters while the fragment
 * is prepared and wiring a presenter to it in onCreate.
 */
package com.fz.module.dub.follow;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.dub.DataInjection;
import com.fz.module.dub.data.source.remote.DubRemoteDataSource;
import com.fz.module.service.router.Router;

public class HomeFollowActivity extends SingleFragmentActivity<HomeFollowFragment> {
    @Autowired
    String phoneNumber;

    @Override
    protected HomeFollowFragment createFragment() {
        return new HomeFollowFragment();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        // The presenter needs no field here because its constructor registers it with the fragment
        // through setPresenter; pageFrom is passed empty, so exposure events record an empty
        // page_from.
        new HomeFollowPresenter(fragment, DubRemoteDataSource.getInstance(),
                DataInjection.provideSchedulerProvider(), "");
    }
}
