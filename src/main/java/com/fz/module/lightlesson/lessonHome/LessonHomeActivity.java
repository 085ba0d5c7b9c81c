package com.fz.module.lightlesson.lessonHome;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.lightlesson.DataInjection;
import com.fz.module.service.router.Router;

/**
 * The course home page (lesson list) of a light-lesson course, opened by LightLessonRouter.openMain
 * and openMainWithLevel; the level keys are absent when opened through openMain.
 */
@Route(path = "/lightLesson/main")
public class LessonHomeActivity extends SingleFragmentActivity<LessonHomeFragment> {

    @Autowired String mCourseId;
    @Autowired String mLevelId;
    @Autowired String mLevelName;
    @Autowired String lessonId;
    @Autowired String from;

    @Override
    protected LessonHomeFragment createFragment() {
        return new LessonHomeFragment();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.setStatusBarDarkMode(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        new LessonHomePresenter(fragment, DataInjection.provideRepository(),
                DataInjection.provideSchedulerProvider(), mCourseId, mLevelId, mLevelName, from, lessonId);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }
}
