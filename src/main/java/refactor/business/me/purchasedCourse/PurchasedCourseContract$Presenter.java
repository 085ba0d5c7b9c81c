/*
 * Presenter side of the screen, exposing the type that chooses the title.
 */
package refactor.business.me.purchasedCourse;

import refactor.common.base.FZIBasePresenter;

public interface PurchasedCourseContract$Presenter extends FZIBasePresenter {

    int getType();
}
