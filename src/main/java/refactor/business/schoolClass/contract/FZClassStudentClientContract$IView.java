/*
 * Student class home view contract: renders the class and task lists, toggles refresh and
 * load-more, and hides or shows the empty and loading indicators.
 */
package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.common.base.FZIBaseView;

public interface FZClassStudentClientContract$IView extends FZIBaseView<FZClassStudentClientContract$IPresenter> {
    void showTasks(List<FZTask> tasks);

    void setRefreshEnabled(boolean isEnable);

    void showClasses(List<FZClassBean> classBeen);

    void hideEmpty();

    void hideLoading();

    void setLoadMoreEnabled(boolean isEnable);

    void showEmpty();
}
