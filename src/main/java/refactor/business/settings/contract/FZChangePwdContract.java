package refactor.business.settings.contract;

import com.prilavex.peiyin.data.bean.ChanagePwd;

import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * Changing or resetting the password ({@code FZChangePwdFragment}).
 */
public interface FZChangePwdContract {

    interface View extends FZIBaseView<Presenter> {

        void onChangePwdResult(ChanagePwd result);

        void onPwdChanged();

        void showPwdError(String error);
    }

    interface Presenter extends FZIBasePresenter {

        void requestVerifyCode(String countrycode, int code, int auth_token, int type);

        void changePassword(String oldCountryCode, int oldCode, int oldType, int type, String oldValidateCode);

        void verifyOldPassword(String countrycode, String pwd, String code);
    }
}
