/*
 * Hosts CourseIntroduceFragment at the /lightLesson/courseIntroduce route and connects it to a
 * presenter. Router injection in onPrepareFragment fills courseIntroduce. onCreate makes the
 * status bar immersive and transparent, then hands that object to a new presenter along with the
 * module's repository and scheduler provider.
 */
package com.fz.module.lightlesson.courseIntroduce;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/courseIntroduce")
public class CourseIntroduceActivity extends SingleFragmentActivity<CourseIntroduceFragment> {
    @Autowired
    CourseIntroduce courseIntroduce;

    @Override
    protected CourseIntroduceFragment createFragment() {
        return new CourseIntroduceFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1.0F);
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0.0F);
        // The presenter registers itself with the fragment in its constructor, so no reference is
        // kept here. courseIntroduce must already be injected by this point.
        new CourseIntroducePresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), courseIntroduce);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
