/*
 * Hosts the level-switching screen as a single fragment and attaches a presenter built from the
 * shared repository, the scheduler provider and the routed courseId. courseId is filled by router
 * injection in onPrepareFragment, and both createFragment and the presenter read it, so they
 * depend on that hook running before them.
 */
package com.fz.module.lightlesson.modifyLevel;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

public class LightLessonModifyLevelActivity extends SingleFragmentActivity<LightLessonModifyLevelFragment> {
    @Autowired
    String courseId;

    @Override
    protected LightLessonModifyLevelFragment createFragment() {
        return LightLessonModifyLevelFragment.newInstance(courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, -1, 0.0F);
        // The presenter is not kept in a field here; its constructor hands itself to the fragment
        // through setPresenter and registers on the EventBus, and those references keep it
        // reachable.
        new LightLessonModifyLevelPresenter(
                fragment,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                courseId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }

}
