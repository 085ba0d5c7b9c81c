/*
 * View side of the same screen, which receives the teacher auth record and the auth page URL from
 * the presenter.
 */
package refactor.business.schoolClass.view.mvp;

import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.common.base.FZIBaseView;

public interface FZClassChooseTeacheContract$View extends FZIBaseView<FZClassChooseTeacheContract$Presenter> {

    void showTeacherAuth(FZTeacherAuth teacherAuth);

    void showTeacherAuthUrl(String url);
}
