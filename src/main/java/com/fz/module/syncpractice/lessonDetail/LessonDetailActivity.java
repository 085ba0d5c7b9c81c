/*
 * Screen registered at route /syncPractice/lessonPractice. It takes nine routing values as intent
 * extras, passes them to a single LessonDetailFragment through its arguments, and wires that
 * fragment to a new LessonDetailPresenter.
 */
package com.fz.module.syncpractice.lessonDetail;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.SingleFragmentActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;
import com.fz.module.syncpractice.DataInjection;

@Route(path = "/syncPractice/lessonPractice")
public class LessonDetailActivity extends SingleFragmentActivity<LessonDetailFragment> {
    @Autowired
    String lessonId;
    @Autowired
    String unitId;
    @Autowired
    String bookId;
    @Autowired
    String partId;
    @Autowired
    String bookTitle;
    @Autowired
    String unitTitle;
    @Autowired
    String lessonTitle;
    @Autowired
    String albumId;
    @Autowired
    String albumTitle;

    @Override
    protected LessonDetailFragment createFragment() {
        return LessonDetailFragment.newInstance(lessonId, unitId, bookId, partId, bookTitle, unitTitle, lessonTitle, albumId,
                albumTitle);
    }

    @Override
    protected void onPrepareFragment() {
        super.onPrepareFragment();
        Router.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.immersiveStatusBar(this);
        SystemBarHelper.tintStatusBar(this, Color.WHITE, 0);
        // The presenter is built with the hosted fragment as its view and with the repository and
        // schedulers from DataInjection; no reference to it is kept here.
        new LessonDetailPresenter(fragment, DataInjection.getRepository(), DataInjection.getSchedulerProvider(), lessonId,
                bookId, unitId, albumId, albumTitle, unitTitle, lessonTitle);
    }
}
