/*
 * Light lesson variant of the video preview fragment. It keeps the base preview, but once the
 * course is shown it turns the bottom button into a start-dubbing button. That button opens the
 * dubbing screen with the light lesson ids and the current highest score. The ids arrive through
 * the arguments set by newInstance, and an EventBus event keeps the highest score current while
 * the fragment is registered.
 */
package refactor.business.classTask.preview.ligthLessonPreview;

import android.os.Bundle;
import android.view.View;

import com.fz.peiyin.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import refactor.business.classTask.preview.PreviewSrt;
import refactor.business.classTask.preview.VideoPreviewFragment;
import refactor.business.dub.dubbing.FZDubbingActivity;
import refactor.business.dub.dubbing.FZDubbingActivityExtra;
import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.business.event.FZEventUpdateHighestScore;

/**
 * Function: 轻课视频预览
 */

public class LightLessonVideoPreviewFragment extends VideoPreviewFragment {
    private String courseId;
    private String lightLessonCourseId;
    private String lightLessonDetailId;
    private String lightLessonId;
    private int highestScore;

    /**
     * These argument keys must match the ones read in onCreate; the highest score reads back as 0
     * if its argument is absent.
     */
    public static LightLessonVideoPreviewFragment newInstance(String courseId, String lightLessonCourseId, String lightLessonDetailId, String lightLessonId, int highestScore) {
        Bundle bundle = new Bundle();
        bundle.putString("course_id", courseId);
        bundle.putString("light_lesson_course_id", lightLessonCourseId);
        bundle.putString("light_lesson_detail_id", lightLessonDetailId);
        bundle.putString("light_lesson_id", lightLessonId);
        bundle.putInt("light_lesson_highest_score", highestScore);
        LightLessonVideoPreviewFragment fragment = new LightLessonVideoPreviewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void showCourse(FZCourseDetail course, List<PreviewSrt> srtList) {
        super.showCourse(course, srtList);
        // Setting a new listener replaces the debounced onViewClicked handler bound to this view,
        // so a tap here opens dubbing instead.
        mTvBottom.setText(R.string.start_dub);
        mTvBottom.setOnClickListener(view -> openDubbing(view));
    }

    private void openDubbing(final View view) {
        FZDubbingActivity.createJump(mActivity, FZDubbingActivityExtra.lightLessonExtra(courseId, lightLessonCourseId, lightLessonDetailId, lightLessonId, highestScore)).start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString("course_id");
            lightLessonCourseId = bundle.getString("light_lesson_course_id");
            lightLessonDetailId = bundle.getString("light_lesson_detail_id");
            lightLessonId = bundle.getString("light_lesson_id");
            highestScore = bundle.getInt("light_lesson_highest_score");
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(FZEventUpdateHighestScore event) {
        // The updated score is passed along the next time the bottom button launches dubbing.
        highestScore = event.score;
    }
}
