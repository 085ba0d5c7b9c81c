/*
 * A routed activity that hosts a single LessonWorkWallFragment for one course and class. Router
 * fills its ids and teacher flag in onPrepareFragment. Those values are used to build the fragment
 * and then to create a LessonWorkWallPresenter for it, together with the repository and scheduler
 * provider from DataInjection.
 */
package com.fz.module.lightlesson.workWall;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/workWall")
public class LessonWorkWallActivity extends SingleFragmentActivity<LessonWorkWallFragment> {

    @Autowired
    String mCourseId;
    @Autowired
    String mClassId;
    @Autowired
    boolean isTeacher;

    @Override
    protected LessonWorkWallFragment createFragment() {
        // The course and class ids are passed straight through. They are null unless injection has
        // already filled them.
        return LessonWorkWallFragment.newInstance(mCourseId, mClassId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        // Tints the status bar with opaque white, which is 0xffffffff in ARGB.
        SystemBarHelper.tintStatusBar(this, 0xffffffff, 0f);
        // The presenter is not stored here. It is the only place that receives isTeacher, because
        // the fragment is given just the two ids.
        new LessonWorkWallPresenter(fragment, DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(), mCourseId, mClassId, isTeacher);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);

    }


}
