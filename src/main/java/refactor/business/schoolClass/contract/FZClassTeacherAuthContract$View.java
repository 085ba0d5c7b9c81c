package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBaseView;

/**
 * Auth screen: a failed photo upload, or the submission done.
 */
public interface FZClassTeacherAuthContract$View extends FZIBaseView<FZClassTeacherAuthContract$Presenter> {
    void showAuthFailed();

    void showAuthSuccess();
}
