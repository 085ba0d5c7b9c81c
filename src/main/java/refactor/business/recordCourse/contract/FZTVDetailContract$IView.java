/*
 * View side of the course detail screen; it adds course display, error and offline states to the
 * comment view.
 */
package refactor.business.recordCourse.contract;

import refactor.common.baseUi.comment.contract.FZBaseCommentContract$IView;

public interface FZTVDetailContract$IView extends FZBaseCommentContract$IView<FZTVDetailContract$IPresenter> {

    void showCourseDetail();

    void showError();

    void showOffline(String message);
}
