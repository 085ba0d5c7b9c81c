/*
 * View for the task detail screen; showStatus takes a boxed Integer status.
 */
package refactor.business.group.contract;

import refactor.common.base.FZIBaseView;

public interface FZTaskDetailContract$View extends FZIBaseView<FZTaskDetailContract$Presenter> {


    void showStatus(Integer status);
}
