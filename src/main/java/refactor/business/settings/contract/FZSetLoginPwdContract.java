package refactor.business.settings.contract;

import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * Setting a login password ({@code FZSetLoginPwdFragment}).
 */
public interface FZSetLoginPwdContract {

    interface View extends FZIBaseView<Presenter> {

        void onSetPwdSuccess();

        void finishLogout();

        void onSetPwdError();
    }

    interface Presenter extends FZIBasePresenter {

        void logout();

        void setLoginPassword(String uid, String auth_token, String newPwd);
    }
}
