/*
 * Presenter for rating a course: tags are picked with selectTag, then submitEvaluate sends the
 * course id and star count.
 */
package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZEvaluateTag;
import refactor.common.base.FZIBasePresenter;

public interface FZFmCourseToEvaluateContract$Presenter extends FZIBasePresenter {
    void selectTag(FZEvaluateTag evaluateTag);

    void submitEvaluate(String courseId, int star);
}
