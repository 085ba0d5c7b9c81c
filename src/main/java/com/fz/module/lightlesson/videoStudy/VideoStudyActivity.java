/*
 * Hosts the video study screen: a single VideoStudyFragment whose presenter is built from ids
 * injected from the route. Injection happens in onPrepareFragment, the presenter is created after
 * super.onCreate, and the screen is kept awake only between onStart and onStop.
 */
package com.fz.module.lightlesson.videoStudy;

import android.os.Bundle;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/videoStudy", extras = 1)
public class VideoStudyActivity extends SingleFragmentActivity<VideoStudyFragment> {
    @Autowired
    String lessonId;
    @Autowired
    String courseId;
    @Autowired
    String lessonDetailId;
    @Autowired
    boolean isTryListen;

    @Override
    protected VideoStudyFragment createFragment() {
        return new VideoStudyFragment();
    }

    @Override
    public void onBackPressed() {
        // Back is handed entirely to the fragment; super is not called, so the activity does not
        // close here by itself.
        fragment.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, 0, 0.0F);
        // The presenter is not stored here, because its constructor registers itself with the
        // fragment through setPresenter. It reads courseId, lessonId, lessonDetailId and
        // isTryListen, so these must already be injected by this point.
        new VideoStudyPresenter(
                fragment,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                courseId,
                lessonId,
                lessonDetailId,
                isTryListen);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Keeps the display on while the video screen is visible; onStop clears the flag again.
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
