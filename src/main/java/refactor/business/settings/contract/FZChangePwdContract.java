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

        void onVerifyCodeSent();

        void showPwdError(String error);
    }

    interface Presenter extends FZIBasePresenter {

        void requestVerifyCode(String mobile, int isReset, int type, int cType);

        void requestResetPwdCode(String mobile, int isReset, int type, int cType, String uid);

        void resetPassword(String mobile, String pwd, String code);
    }
}
