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

        void requestVerifyCode(String mobile, int isReset, int type, int cType);

        void verifyPhoneCode(String mobile, String newMobile, String code);

        void requestChangePhoneCode(String mobile, int isReset, int type, int cType, String uid, String oldMobile);
    }
}
