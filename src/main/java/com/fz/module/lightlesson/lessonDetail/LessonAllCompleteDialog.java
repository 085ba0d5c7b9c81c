/*
 * Course-complete dialog whose main button either opens the learning result or just goes back. The
 * constructor stores the lesson data and injects the track and dependence services. onCreate sizes
 * the window, wires both buttons to onClick and logs a CourseTips event. onClick closes the dub
 * screens, may open the learning result, and then dismisses.
 */
package com.fz.module.lightlesson.lessonDetail;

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

public class LessonAllCompleteDialog extends Dialog implements View.OnClickListener {
    private String lessonTitle;
    private String courseId;
    //跳去查看学习结果需要传递的参数
    private String lessonDetailId;
    private String lessonId;
    private boolean isHaveLearnResult;//是否有学习结果
    private boolean isTodayLesson;
    private int level;

    private TextView seeResultView;
    private ImageView closeView;

    @Autowired(name = "/serviceTrack/track")
    TrackService mTrackService;

    @Autowired(name = "/dependenceLightLesson/lightLesson")
    LightLessonDependence mDependence;

    /**
     * Package-private, so only code in this package can build it, as LessonAllCompleteActivity
     * does.
     */
    LessonAllCompleteDialog(Context context,
                            String courseId,
                            String lessonDetailId,
                            String lessonId,
                            boolean isHaveLearnResult,
                            boolean isTodayLesson,
                            String lessonTitle,
                            int level) {
        super(context, R.style.lib_ui_simpleAlertDialog);
        this.courseId = courseId;
        this.lessonDetailId = lessonDetailId;
        this.lessonId = lessonId;
        this.isHaveLearnResult = isHaveLearnResult;
        this.isTodayLesson = isTodayLesson;
        this.lessonTitle = lessonTitle;
        this.level = level;
        // Runs last, so both services are set before onCreate and onClick use them.
        Router.getInstance().inject(this);
    }

    /**
     * The close icon only dismisses. The see-result button also closes the dub screens, and when a
     * learning result exists it first opens that result.
     */
    @Override
    public void onClick(View v) {
        if (closeView == v) {
            dismiss();
        } else if (seeResultView == v) {
            // Without a learning result the same button is labelled as a back button, so nothing
            // is tracked or opened.
            if (isHaveLearnResult) {
                Map<String, Object> map = new HashMap<>();
                // FirstOrNot carries isTodayLesson, and From is a fixed label naming this dialog
                // as the source of the event.
                map.put("FirstOrNot", isTodayLesson);
                map.put("From", "课程完成弹框");
                mTrackService.trackEvent("LearningOutcomes_Loading", map);
                LightLessonRouter.openLearnResult(courseId,
                        lessonDetailId,
                        lessonId,
                        level);
            }
            // The dub screens are closed on both branches before the dialog closes.
            mDependence.finishLightLessonDub();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set first, because the findViewById calls below return null without
        // it.
        setContentView(R.layout.module_lightlesson_dialog_course_complete);
        Window window = getWindow();
        if (window != null) {
            // The width is 70% of the screen width, e.g. 1080 px wide gives 756 px. The height
            // wraps the content.
            window.setLayout((int) (FZUtils.getScreenWidth(getContext()) * 0.7),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        seeResultView = findViewById(R.id.tv_see_result);
        closeView = findViewById(R.id.img_close);

        seeResultView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        // The label follows isHaveLearnResult, which matches the branch onClick takes.
        seeResultView.setText(isHaveLearnResult ?
                R.string.module_lightlesson_see_learn_result : R.string.module_lightlesson_back);

        // Logged each time the dialog is created, with the lesson title as CourseName.
        Map<String, Object> map = new HashMap<>();
        map.put("CourseName", lessonTitle);
        mTrackService.trackEvent("CourseTips", map);
    }
}
