/*
 * Presenter of the course home screen, which can also load categories.
 */
package refactor.business.recordCourse.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZTVsHomeContract$IPresenter extends FZIBasePresenter{
    void loadCates();
}
