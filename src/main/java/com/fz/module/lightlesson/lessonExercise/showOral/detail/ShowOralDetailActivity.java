/*
 * Hosts ShowOralDetailFragment and wires it to a ShowOralDetailPresenter built from the route's
 * extras. onPrepareFragment injects the extras into the @Autowired fields, and both createFragment
 * and onCreate read those fields, so injection has to come first. While the activity is started,
 * the screen is kept on.
 */
package com.fz.module.lightlesson.lessonExercise.showOral.detail;

import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.utils.LightLessonUtils;

@Route(path = "/lightLesson/showOralDetail", extras = 1)
public class ShowOralDetailActivity extends SingleFragmentActivity<ShowOralDetailFragment> {

    @Autowired
    String classId;
    @Autowired
    String lessonDetailId;
    @Autowired
    String courseId;
    @Autowired
    boolean isLookOther;
    @Autowired
    String workId;

    @Override
    protected ShowOralDetailFragment createFragment() {
        // isLookOther must already be injected here, or the fragment is built with the default
        // false.
        return ShowOralDetailFragment.newInstance(isLookOther);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LightLessonUtils.resetDisplayDensity(this);
        SystemBarHelper.setStatusBarDarkMode(this);
        // Tints the status bar opaque white, written in ARGB form.
        SystemBarHelper.tintStatusBar(this, 0xffffffff, 0);
        // The new presenter is not kept in a field; it receives the fragment, the repository and
        // schedulers from DataInjection and the injected ids, with an empty string as its third
        // id.
        new ShowOralDetailPresenter(
                fragment,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                courseId,
                classId,
                "",
                isLookOther,
                workId
        );
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeps the display awake only between onStart and onStop; onStop clears the same flag so
        // it does not last beyond the visible screen.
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
        ARouter.getInstance().inject(this);
    }
}
