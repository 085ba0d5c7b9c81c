/*
 * Hosts the warm-up screen, with the base class creating the single LessonWarmUpNewFragment.
 * Router injection in onPrepareFragment fills courseId, lessonId and isTryListen from the launch
 * extras. onCreate then builds a LessonWarmUpPresenter for that fragment from these values. The
 * presenter copies the values when it is constructed, so they must be injected before that point.
 * The screen is kept awake only between onStart and onStop.
 */
package com.fz.module.lightlesson.lessonWarmUp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/warmUp",extras = 1)
public class LessonWarmUpActivity extends SingleFragmentActivity<LessonWarmUpNewFragment> {

    @Override
    protected LessonWarmUpNewFragment createFragment() {
        return new LessonWarmUpNewFragment();
    }

    /**
     * Filled from the Intent extras of the same names by the route injector; isTryListen is false
     * when its extra is absent.
     */
    @Autowired
    String courseId, lessonId;
    @Autowired
    boolean isTryListen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dark status bar icons over a white bar match the portrait layout; the fragment switches
        // colours when the orientation changes.
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(LessonWarmUpActivity.this, Color.WHITE, 0f);
        // The presenter registers itself on the fragment through setPresenter in its constructor,
        // so no reference to it is kept here.
        new LessonWarmUpPresenter(fragment, DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                new WarmUpDataMapper(), courseId, lessonId, isTryListen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Stops the screen from sleeping while the activity is visible, for example during video
        // playback; onStop clears the flag again.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }

}
