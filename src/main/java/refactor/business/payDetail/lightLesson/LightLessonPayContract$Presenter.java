/*
 * Extends the base pay presenter contract with read access to the loaded light-lesson entity.
 */
package refactor.business.payDetail.lightLesson;

import refactor.business.payDetail.base.QpyBasePayContract$Presenter;

public interface LightLessonPayContract$Presenter extends QpyBasePayContract$Presenter {

    LightLessonPayEntity getEntity();
}
