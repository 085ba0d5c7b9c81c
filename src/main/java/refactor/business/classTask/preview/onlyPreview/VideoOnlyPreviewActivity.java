package refactor.business.classTask.preview.onlyPreview;

import refactor.business.classTask.preview.VideoPreviewActivity;
import refactor.business.classTask.preview.VideoPreviewFragment;

/**
 * The course preview of a task's course ("id" extra), watched only: it offers no add or remove.
 */
public class VideoOnlyPreviewActivity extends VideoPreviewActivity {

    @Override
    protected VideoPreviewFragment createFragment() {
        return new VideoOnlyPreviewFragment();
    }
}
