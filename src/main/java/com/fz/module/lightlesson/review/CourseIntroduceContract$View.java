/*
 * Screen contract the review presenter drives: show a loaded course review, or report that loading
 * failed.
 */
package com.fz.module.lightlesson.review;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.lightlesson.data.entity.CourseReviewEntity;

public interface CourseIntroduceContract$View extends IBaseView<CourseReviewPresenter> {
    void showCourseReview(CourseReviewEntity review);
    void showError(String msg);
}
