/*
 * Hosts the trial lesson list at route "/lightLesson/mainTryLook" as a single-fragment screen. Its
 * courseId and title fields are filled from the launch Intent by the Router injection in
 * onPrepareFragment. createFragment hands them to the fragment. onCreate then wires a
 * LightLessonMainTryLookPresenter to that fragment with the provided repository and schedulers.
 */
package com.fz.module.lightlesson.lessonMainTryLook;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/mainTryLook")
public class LightLessonMainTryLookActivity extends SingleFragmentActivity<LightLessonMainTryLookFragment> {

    @Autowired String courseId;
    @Autowired String title;

    @Override
    protected LightLessonMainTryLookFragment createFragment() {
        return LightLessonMainTryLookFragment.newInstance(title, courseId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);

        // The presenter's constructor calls setPresenter on the fragment, so the fragment receives
        // its presenter here, after super.onCreate.
        new LightLessonMainTryLookPresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), courseId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
