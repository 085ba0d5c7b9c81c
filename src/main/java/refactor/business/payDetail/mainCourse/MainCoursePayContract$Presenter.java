package refactor.business.payDetail.mainCourse;

import refactor.business.payDetail.base.QpyBasePayContract$Presenter;

/**
 * Extends the base pay presenter contract with read access to the loaded main-course entity.
 */
public interface MainCoursePayContract$Presenter extends QpyBasePayContract$Presenter {

    MainCoursePayEntity getEntity();
}
