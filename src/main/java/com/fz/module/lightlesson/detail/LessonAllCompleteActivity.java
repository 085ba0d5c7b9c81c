/*
 * Hosts the course-complete dialog as a screen that can be opened by route path. onCreate tints
 * the status bar and fills the fields from the launch intent through router injection. It then
 * builds the dialog from those fields and finishes the activity when the dialog is dismissed.
 */
package com.fz.module.lightlesson.detail;

import android.app.Dialog;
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
    boolean isHaveLearnResult;//是否有学习成果
    @Autowired
    boolean isTodayLesson;//是否是今日课程
    @Autowired
    String lessonTitle;//课时title，用于埋点
    @Autowired
    int level;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarHelper.tintStatusBar(this, 0, 0.0F);

        // Injection must come before the dialog is built; otherwise the dialog would get null ids
        // and default flags and level.
        Router.getInstance().inject(this);

        Dialog dialog = new LessonAllCompleteDialog(this, courseId, lessonDetailId, lessonId, isHaveLearnResult, isTodayLesson, lessonTitle, level);
        // Every dismissal of the dialog, from either of its buttons or otherwise, finishes this
        // activity, so the screen closes together with the popup.
        dialog.setOnDismissListener(dialog1 -> finish());
        dialog.show();
    }

}
