package refactor.business.settings.contract;

import com.prilavex.peiyin.model.VerifyCode;

import refactor.business.login.model.FZUser;
import refactor.common.base.FZIBasePresenter;
import refactor.common.base.FZIBaseView;

/**
 * Binding a phone and unbinding third-party accounts ({@code FZBindDetailFragment}).
 */
public interface FZBindDetailContract {

    interface View extends FZIBaseView<Presenter> {

        void onVerifyCodeResult(VerifyCode code);

        void onUnbindAccountSuccess(FZUser user);

        void onUnbindMobileSuccess(FZUser user);
    }

    interface Presenter extends FZIBasePresenter {

        void requestVerifyCode(String mobile, int isReset, int type, int cType);

        void bindPhone(String mobile, String code);

        void unbindAccount(int type);
    }
}
