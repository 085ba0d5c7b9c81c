package refactor.business.settings.contract;

import com.prilavex.peiyin.model.Result;
import com.prilavex.peiyin.model.VerifyCode;

import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * Changing the bound phone ({@code FZChangePhoneFragment}).
 */
public interface FZChangePhoneContract {

    interface View extends FZIBaseView<Presenter> {

        void onVerifyCodeSent(VerifyCode code);

        void onVerifyCodeResult(VerifyCode code);

        void onChangePhoneResult(Result result);

        void onRequestFailed();
    }

    interface Presenter extends FZIBasePresenter {

        void requestVerifyCode(String mobile, int countryCode, int authType, int type);

        void verifyPhoneCode(String mobile, String newMobile, String code);

        void changePhone(String mobile, int countryCode, int authType, int type, String newMobile, String code);
    }
}
