/*
 * The screen contract the presenter drives: show loading, show an error, or show the loaded course
 * with its subtitle lines.
 */
package refactor.business.classTask.preview;

import java.util.List;

import refactor.business.dub.model.bean.FZCourseDetail;
import refactor.common.base.FZIBaseView;

public interface VideoPreviewContract$View extends FZIBaseView<VideoPreviewContract$Presenter> {
    void showCourse(FZCourseDetail courseDetail, List<PreviewSrt> srts);

    void showLoading();

    void showError();
}
