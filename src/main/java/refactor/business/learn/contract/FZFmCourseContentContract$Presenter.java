/*
 * Presenter for a course's content list of FZFmCourseContent items. It adds refresh and load-more,
 * a sort order, a settable course detail, an audio-count listener, seeking by position and
 * applying play history.
 */
package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.presenter.FZFmCourseContentPresenter;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZFmCourseContentContract$Presenter extends FZListDataContract$Presenter<FZFmCourseContent> {
    void refreshContent();

    void loadMoreContent();

    void setAudioCountListener(FZFmCourseContentPresenter.AudioCountListener listener);

    FZFmCourseDetail getCourseDetail();

    void setCourseDetail(FZFmCourseDetail courseDetail);

    void setSortOrder(int sortOrder);

    void seekTo(int position);

    void applyPlayHistory();
}
