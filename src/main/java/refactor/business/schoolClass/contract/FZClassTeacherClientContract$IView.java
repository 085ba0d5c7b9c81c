/*
 * Teacher home view contract: renders classes, tasks, adverts and the teacher's authentication
 * record, with refresh and load-more toggles plus empty, no-class and error states.
 */
package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.advert.model.FZAdvertBean;
import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZTask;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.common.base.FZIBaseView;

public interface FZClassTeacherClientContract$IView extends FZIBaseView<FZClassTeacherClientContract$IPresenter> {

    void showTasks(List<FZTask> tasks);

    void setRefreshEnabled(boolean isEnable);

    /**
     * Takes the error text itself, such as an exception's localized message, rather than an error
     * object.
     */
    void showError(String localizedMessage);

    void showNoClass();

    void hideEmpty();

    void hideLoading();

    void showEmpty();

    void setLoadMoreEnabled(boolean isEnable);

    void showClasses(List<FZClassBean> classBeen);

    void showAdverts(List<FZAdvertBean> fzAdvertBeen);

    void showTeacherAuth(FZTeacherAuth fzTeacherAuth);
}
