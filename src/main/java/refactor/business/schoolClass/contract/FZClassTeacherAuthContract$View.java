package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBaseView;

/**
 * Auth screen toggles between the form and a success state.
 */
public interface FZClassTeacherAuthContract$View extends FZIBaseView<FZClassTeacherAuthContract$Presenter> {
    void showAuthForm();

    void showAuthSuccess();
}
