/*
 * Abstract presenter that requests text or voice verification codes, and subclasses choose the
 * code type through getAuthCodeType. sendAuthCode shows progress and subscribes to the model's
 * request. On success it hides progress and passes the voice flag and the response data to
 * onAuthCodeSent; on error it only hides progress. submitAuthCode is left to subclasses.
 */
package refactor.business.login.phoneAuthCode;

import refactor.business.login.model.FZLoginModel;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public abstract class PhoneAuthCodePresenter extends FZBasePresenter implements PhoneAuthCodeContract$Presenter {
    protected FZLoginModel model;
    protected PhoneAuthCodeContract$View view;

    public abstract int getAuthCodeType();

    public PhoneAuthCodePresenter(PhoneAuthCodeContract$View view, FZLoginModel model) {
        this.view = view;
        this.model = model;
        // Attaches itself as the view's presenter during construction.
        view.setPresenter(this);
    }

    public void sendAuthCode(String phone, final boolean isVoice) {
        this.view.showProgress();
        // The second model argument is always false here, and the code type is read from the
        // subclass on each request.
        this.subscriptions.add(FZNetBaseSubscription.subscribe(this.model.getAuthCode(phone, false, getAuthCodeType(), isVoice), new FZNetBaseSubscriber<FZResponse<FZAuthCodeInfo>>() {
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                PhoneAuthCodePresenter.this.view.hideProgress();
            }

            // data is passed on unchecked and may be null; the base fragment does not read it.
            public void onSuccess(FZResponse<FZAuthCodeInfo> fzResponse) {
                super.onSuccess(fzResponse);
                PhoneAuthCodePresenter.this.view.hideProgress();
                PhoneAuthCodePresenter.this.view.onAuthCodeSent(isVoice, fzResponse.data);
            }
        }));
    }
}
