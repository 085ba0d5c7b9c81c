package refactor.business.schoolClass.contract;

import refactor.common.base.FZIBasePresenter;

/**
 * Presenter for a single class screen; quitClass and applyJoinClass both take the group id.
 */
public interface FZClassContract$Presenter extends FZIBasePresenter {
    void loadClassInfo();

    void quitClass(String groupId);

    void applyJoinClass(String groupId);
}
