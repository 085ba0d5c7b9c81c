/*
 * Lets the view read the help URL and the row list, and reload one course group.
 */
package refactor.business.me.vip;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface VipCenterContract$Presenter extends FZIBasePresenter {
    String getHelpUrl();

    List<Object> getItems();

    void refreshCourseWrapper(VipCenterCourseWrapper courseWrapper);
}
