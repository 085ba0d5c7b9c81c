/*
 * Hosts CourseDetailFragment and connects it to a CourseDetailPresenter built from the launch
 * extras. onPrepareFragment passes the activity to Router for injection. onCreate then builds the
 * presenter from those fields together with the shared repository and scheduler provider. Results
 * from screens launched by the fragment are handed on to it.
 */
package com.fz.module.lightlesson.detail;

import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.lightlesson.utils.SoundHelper;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/lessonDetail", extras = 1)
public class CourseDetailActivity extends SingleFragmentActivity<CourseDetailFragment>{

    @Override
    protected CourseDetailFragment createFragment() {
        return CourseDetailFragment.newInstance();
    }

    /**
     * These fields are package-private so the injector class in this package can assign them.
     */
    @Autowired
    String lessonDetailId;
    @Autowired
    String courseId;
    @Autowired
    boolean isTryListen;
    @Autowired
    boolean isTodayLesson;
    @Autowired
    boolean isLessonTimes;
    @Autowired
    int level;
    @Autowired
    String from;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passed on so the fragment's handling of request codes 4 and 2 receives the result.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this, 1.0f);
        SystemBarHelper.tintStatusBar(this,0, 0.0f);
        SoundHelper.getInstance().loadSounds(this);
        // The presenter takes the field values as they are at this point, so injection must
        // already have filled them. The new object is not kept in this class.
        new CourseDetailPresenter(fragment,
                DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(),
                courseId, lessonDetailId,
                isTryListen, isTodayLesson, isLessonTimes, level, from);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
