/*
 * Standalone view that receives a course detail through showIntroduce; it extends no base view.
 */
package refactor.business.learn.contract;

import refactor.business.learn.model.bean.FZFmCourseDetail;

public interface FZFmCourseDetailContract$IntroduceView {
    void showIntroduce(FZFmCourseDetail courseDetail);
}
