/*
 * Hosts one ExerciseFragment for the practice step of a light lesson and is opened through the
 * route below. The four routed values are injected into the fields. onCreate then styles the
 * window and status bar and builds an ExercisePresenter around the fragment, using the repository
 * and scheduler provider from DataInjection. The screen stays on while the activity is visible,
 * and back presses go to the fragment.
 */
package com.fz.module.lightlesson.lessonExercise.exercise;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.utils.LightLessonUtils;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/lessonExercise", extras = 1)
public class ExerciseActivity extends SingleFragmentActivity<ExerciseFragment> {
    @Autowired String lessonId;
    @Autowired String lessonDetailId;
    @Autowired String courseId;
    @Autowired boolean isTryListen;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LightLessonUtils.resetDisplayDensity(this);
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0f);

        // The presenter receives the field values once, at construction, so injection in
        // onPrepareFragment must already have filled them; otherwise the ids arrive as null and
        // isTryListen as false.
        new ExercisePresenter(fragment, DataInjection.provideRepository(), DataInjection.provideSchedulerProvider(), courseId, lessonId, lessonDetailId, isTryListen);
    }

    @Override protected void onStart() {
        super.onStart();
        // Keeping the screen on only between onStart and onStop stops the flag from holding the
        // display awake once the activity is hidden.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override protected void onStop() {
        super.onStop();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override public void onBackPressed() {
        // super is not called, so whether the activity closes is left entirely to the fragment.
        fragment.onBackPressed();
    }

    @Override protected ExerciseFragment createFragment() {
        return new ExerciseFragment();
    }

    @Override protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
