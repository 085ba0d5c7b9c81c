package refactor.business.classTask.preview.onlyPreview;

import android.view.View;

import java.util.List;

import refactor.business.classTask.preview.PreviewSrt;
import refactor.business.classTask.preview.VideoPreviewFragment;
import refactor.business.dub.model.bean.FZCourseDetail;

/**
 * The course preview without its add/remove-task button.
 */
public class VideoOnlyPreviewFragment extends VideoPreviewFragment {

    @Override
    public void showCourse(FZCourseDetail courseDetail, List<PreviewSrt> srts) {
        super.showCourse(courseDetail, srts);
        mTvBottom.setVisibility(View.GONE);
    }
}
