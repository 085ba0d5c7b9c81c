/*
 * Shows the lesson-complete popup with a close icon and one action button, and reports tracking
 * events. The constructor stores the lesson data and has the router inject the dependence and
 * tracking services. onCreate sizes the window, binds the views, picks the button text and logs
 * that the popup was shown. onClick dispatches on the two views, and both paths end in dismiss.
 */
package com.fz.module.lightlesson.detail;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fz.lib.utils.FZUtils;
import com.fz.module.lightlesson.LightLessonRouter;
import com.fz.module.lightlesson.R;
import com.fz.module.lightlesson.service.LightLessonDependence;
import com.fz.module.service.router.Router;
import com.fz.module.service.service.TrackService;

import java.util.HashMap;
import java.util.Map;

/**
 * 课程全部完成弹窗
 */
public class LessonAllCompleteDialog extends Dialog implements View.OnClickListener {
    /**
     * Both services are set by router injection in the constructor; onCreate and onClick call them
     * directly, so they rely on those routes resolving.
     */
    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    private TextView seeResultView;
    private ImageView closeView;
    private String courseId;
    private String lessonDetailId;
    private String lessonId;
    private boolean isHaveLearnResult;
    private boolean isTodayLesson;
    private String lessonTitle;
    private int level;

    LessonAllCompleteDialog(Context context, String courseId, String lessonDetailId, String lessonId, boolean isHaveLearnResult, boolean isTodayLesson, String lessonTitle, int level) {
        super(context, R.style.lib_ui_simpleAlertDialog);
        this.courseId = courseId;
        this.lessonDetailId = lessonDetailId;
        this.lessonId = lessonId;
        this.isHaveLearnResult = isHaveLearnResult;
        this.isTodayLesson = isTodayLesson;
        this.lessonTitle = lessonTitle;
        this.level = level;
        // Injection runs here, before show triggers onCreate, so mTrackService is already set when
        // the popup's shown-event is logged.
        Router.getInstance().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lightlesson_dialog_course_complete);

        Window window = getWindow();
        if (window != null) {
            // Width is 70% of the screen width. For example, a 1080 px wide screen gives a 756 px
            // wide dialog.
            window.setLayout((int) (FZUtils.getScreenWidth(getContext()) * 0.7), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        seeResultView = findViewById(R.id.tv_see_result);
        closeView = findViewById(R.id.img_close);
        seeResultView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // Without a learning result the same button only says back. Clicking it then skips the
        // result page but still closes the dub screens.
        seeResultView.setText(isHaveLearnResult ? R.string.module_lightlesson_see_learn_result : R.string.module_lightlesson_back);

        // CourseTips is logged each time onCreate runs, with the lesson title as CourseName; a
        // null title goes in as a null value, which HashMap allows.
        Map<String, Object> map = new HashMap<>();
        map.put("CourseName", lessonTitle);
        mTrackService.trackEvent("CourseTips", map);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the two bound fields, so a click from any other
        // view does nothing.
        if (closeView == v) {
            dismiss();
        } else if (seeResultView == v) {
            // With a result, the outcome event records whether this is today's lesson and the
            // fixed source label, and then the result page opens with the stored ids and level.
            if (isHaveLearnResult) {
                Map<String, Object> map = new HashMap<>();
                map.put("FirstOrNot", isTodayLesson);
                map.put("From", "课程完成弹框");
                mTrackService.trackEvent("LearningOutcomes_Loading", map);

                LightLessonRouter.openLearnResult(courseId, lessonDetailId, lessonId, level);
            }
            // This runs before dismiss, whose listener in the hosting activity finishes it.
            mDependence.finishLightLessonDub();//关闭配音页
            dismiss();
        }
    }
}
