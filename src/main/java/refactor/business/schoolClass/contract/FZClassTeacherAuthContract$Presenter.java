/*
 * Teacher authentication presenter contract; submitAuth sends six strings, the last a photo key.
 */
package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZClassTeacherAuthContract$Presenter extends FZIBasePresenter {
    void submitAuth(String name, String subject, String phoneNum, String name1, String area, String photoKey);
}
