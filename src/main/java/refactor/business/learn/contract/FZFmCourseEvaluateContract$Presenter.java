/*
 * List presenter over FZFmCourseEvaluate items for one course. The course detail is set from
 * outside, and the presenter reports the course id and whether an evaluation exists.
 */
package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;
import refactor.business.learn.model.bean.FZFmCourseEvaluate;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZFmCourseEvaluateContract$Presenter extends FZListDataContract$Presenter<FZFmCourseEvaluate> {
    String getCourseId();

    boolean isEvaluated();

    void setCourseDetail(FZFmCourseDetail courseDetail);
}
