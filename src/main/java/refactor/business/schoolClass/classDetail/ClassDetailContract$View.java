/*
 * Calls the presenter makes on the class detail screen: show class info, cover and members,
 * reflect the add-limit switch, switch between loading, error and content states, and close.
 */
package refactor.business.schoolClass.classDetail;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZClassBean;
import refactor.business.schoolClass.model.bean.FZClassMemberBean;
import refactor.common.base.FZIBaseView;

public interface ClassDetailContract$View extends FZIBaseView<ClassDetailContract$Presenter> {
    void showClassInfo(FZClassBean bean);

    void showCover(String cover);

    void setAddLimitState(boolean isLimit);

    void showMembers(List<FZClassMemberBean> members);

    void finishView();

    void showErrorView();

    void showLoadingView();

    void showContent();
}
