package refactor.business.dub.dubPreview;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZWordExercise;
import refactor.common.base.FZIBaseView;

/**
 * Screen side of DubPreviewContract$Presenter, adding publish, share, progress and word-exercise
 * display to the base view.
 */
public interface DubPreviewContract$View extends FZIBaseView<DubPreviewContract$Presenter>, DubPreviewContract$BaseDubView {
    void hideBottom();

    void refreshShare();

    void setProgress(float position, float duration);

    void showPublished(DubPreview dubPreview, boolean isSycPractice);

    void showShareDialog(String shareUrl, String shareTitle);

    void showToast3(String title, String tip);

    void showWordExercises(List<FZWordExercise> exercises);
}
