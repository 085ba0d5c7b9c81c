/*
 * Hosts the letter-spelling exercise as a single fragment and wires a presenter between that
 * fragment and the shared repository and schedulers. ARouter injection in onPrepareFragment fills
 * the lesson ids from the launch extras, and onCreate then hands them to the presenter.
 */
package com.fz.module.lightlesson.lessonExercise.letterSpelling;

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

@Route(path = "/lightLesson/letterSpelling",
        extras = 1)
public class LetterSpellingActivity extends SingleFragmentActivity<LetterSpellingFragment> {
    @Autowired
    String lessonId;
    @Autowired
    String lessonDetailId;
    @Autowired
    String courseId;
    @Autowired
    boolean isTryListen;

    @Override
    protected LetterSpellingFragment createFragment() {
        return new LetterSpellingFragment();
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to the fragment, and super is not called, so the default finish
        // does not happen here.
        fragment.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LightLessonUtils.resetDisplayDensity(this);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // The presenter is not kept in a field here. It is built right after super.onCreate, so
        // the ids must already be injected, or it receives nulls.
        new LetterSpellingPresenter(
                fragment,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                courseId,
                lessonId,
                lessonDetailId,
                isTryListen);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared on stop so the screen can sleep again once the exercise is no longer visible.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onPrepareFragment()
    {
        super.onPrepareFragment();
        ARouter.getInstance().inject(this);
    }
}
