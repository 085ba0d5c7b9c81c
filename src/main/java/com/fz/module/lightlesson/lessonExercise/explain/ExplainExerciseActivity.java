/*
 * Hosts one ExplainExerciseFragment for the knowledge-explain step of a light lesson and is opened
 * through the route below. ARouter fills the four fields from the intent. onCreate then styles the
 * window and status bar and builds an ExplainExercisePresenter around the fragment, using the
 * repository and scheduler provider from DataInjection. The screen stays on while the activity is
 * visible, and back presses go to the fragment.
 */
package com.fz.module.lightlesson.lessonExercise.explain;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.utils.LightLessonUtils;

@Route(path = "/lightLesson/knowledgeExplain", extras = 1)
public class ExplainExerciseActivity extends SingleFragmentActivity<ExplainExerciseFragment> {
    @Autowired
    String lessonId;
    @Autowired
    String lessonDetailId;
    @Autowired
    String courseId;
    @Autowired
    boolean isTryListen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LightLessonUtils.resetDisplayDensity(this);
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);

        // The presenter receives the field values once, at construction, so the injection in
        // onPrepareFragment must already have filled them.
        new ExplainExercisePresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), courseId, lessonId, lessonDetailId, isTryListen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeping the screen on only between onStart and onStop stops the flag from outliving the
        // activity's visible period.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override public void onBackPressed() {
        // super is not called, so whether the activity closes is left entirely to the fragment.
        fragment.onBackPressed();
    }

    @Override protected ExplainExerciseFragment createFragment() {
        return new ExplainExerciseFragment();
    }

    @Override protected void onPrepareFragment() {
        super.onPrepareFragment();
        // ARouter finds the matching $$ARouter$$Autowired class and runs its inject on this
        // activity.
        ARouter.getInstance().inject(this);
    }
}
