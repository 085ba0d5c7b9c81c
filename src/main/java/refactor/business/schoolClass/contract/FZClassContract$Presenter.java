package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for a single class screen; loadPersonSpace takes the user id and updateSchoolIdentity
 * takes the identity to save.
 */
public interface FZClassContract$Presenter extends FZIBasePresenter {
    void loadTeacherAuth();

    void loadPersonSpace(String uid);

    void updateSchoolIdentity(String identity);
}
