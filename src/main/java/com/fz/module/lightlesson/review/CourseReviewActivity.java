/*
 * Routed entry screen for a lesson review. It hosts one CourseReviewFragment, gets courseId and
 * classId from the intent through ARouter injection, and connects a CourseReviewPresenter to the
 * fragment with the shared repository and scheduler provider. It also tints the status bar white
 * and keeps the screen awake while visible.
 */
package com.fz.module.lightlesson.review;

import android.graphics.Color;
import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/reviewLesson")
public class CourseReviewActivity extends SingleFragmentActivity<CourseReviewFragment> {

    @Autowired
    String courseId;
    @Autowired
    String classId;

    @Override
    protected CourseReviewFragment createFragment() {
        return new CourseReviewFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // The presenter copies courseId and classId when it is built, so the injection in
        // onPrepareFragment must already have run by this point. The presenter registers itself
        // with the fragment, so no reference to it is kept here.
        new CourseReviewPresenter(fragment, DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(), courseId, classId);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, so the screen is kept awake only while the activity is visible.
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
