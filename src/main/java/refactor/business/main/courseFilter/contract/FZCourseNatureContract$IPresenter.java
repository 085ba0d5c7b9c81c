/*
 * Presenter contract for the nature screen; it adds nothing to FZIBasePresenter.
 */
package refactor.business.main.courseFilter.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZCourseNatureContract$IPresenter extends FZIBasePresenter {}
