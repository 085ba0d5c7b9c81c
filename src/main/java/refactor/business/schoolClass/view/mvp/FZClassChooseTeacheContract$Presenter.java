/*
 * Presenter side of the teacher choice screen: it starts the auth URL load and returns the cached
 * teacher auth record.
 */
package refactor.business.schoolClass.view.mvp;

import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.common.base.FZIBasePresenter;

public interface FZClassChooseTeacheContract$Presenter extends FZIBasePresenter {

    //获取教师认证页面地址
    void loadTeacherAuthUrl();

    FZTeacherAuth getTeacherAuth();
}
