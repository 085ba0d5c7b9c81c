package refactor.business.settings.contract;

import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * Setting a login password ({@code FZSetLoginPwdFragment}).
 */
public interface FZSetLoginPwdContract {

    interface View extends FZIBaseView<Presenter> {

        void showSetPwdLoading();

        void onSetPwdSuccess();

        void onSetPwdError();
    }

    interface Presenter extends FZIBasePresenter {

        void checkLoginPwd();

        void setLoginPassword(String newPwd, String uid, String auth_token);
    }
}
