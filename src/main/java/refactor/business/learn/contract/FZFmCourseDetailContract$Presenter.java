/*
 * Presenter for the course detail screen. It exposes the detail and its content list, hands out a
 * nested content presenter, and handles collect toggling and subscribing.
 */
package refactor.business.learn.contract;

import java.util.List;

import refactor.business.learn.model.bean.FZFmCourseContent;
import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.common.base.FZIBasePresenter;

public interface FZFmCourseDetailContract$Presenter extends FZIBasePresenter {
    FZFmCourseDetail getCourseDetail();

    FZFmCourseContentContract$Presenter getContentPresenter();

    List<FZFmCourseContent> getContentList();

    void toggleCollect();

    void subscribeCourse();
}
