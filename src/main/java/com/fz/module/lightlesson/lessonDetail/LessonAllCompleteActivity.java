/*
 * Hosts the course-complete dialog. It reads its route extras into fields, hands them to a
 * LessonAllCompleteDialog and finishes itself when the dialog is dismissed, so the activity lasts
 * only as long as the dialog.
 */
package com.fz.module.lightlesson.lessonDetail;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fz.lib.base.activity.BaseActivity;
import com.fz.lib.ui.viewHelper.SystemBarHelper;
import com.fz.module.service.router.Router;

@Route(path = "/lightLesson/lessonAllComplete", extras = 1)
public class LessonAllCompleteActivity extends BaseActivity {
    @Autowired
    String courseId;

    @Autowired
    String lessonDetailId;

    @Autowired
    String lessonId;

    @Autowired
    boolean isHaveLearnResult;

    @Autowired
    boolean isTodayLesson;

    @Autowired
    String lessonTitle;

    @Autowired
    int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tints the status bar transparent with an alpha of zero.
        SystemBarHelper.tintStatusBar(this, Color.TRANSPARENT, 0.0F);
        // Must run before the dialog is built, because the values passed to it are only filled in
        // by this injection.
        Router.getInstance().inject(this);
        LessonAllCompleteDialog dialog = new LessonAllCompleteDialog(this,
                courseId,
                lessonDetailId,
                lessonId,
                isHaveLearnResult,
                isTodayLesson,
                lessonTitle,
                level);
        // Any dismissal of the dialog also finishes this activity, so no empty screen is left
        // behind.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                LessonAllCompleteActivity.this.finish();
            }
        });
        dialog.show();
    }
}
