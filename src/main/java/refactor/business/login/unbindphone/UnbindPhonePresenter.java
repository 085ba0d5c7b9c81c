/*
 * Sends the user's phone and auth code to the login model: it binds a reserve mobile when the type
 * is "1" and otherwise unbinds with a mapped type, then reports back to the view. Progress is
 * shown before the call and hidden in both the error callback and the success callback. The
 * success data goes to onUnBindSuccess.
 */
package refactor.business.login.unbindphone;

import refactor.business.login.model.FZLoginModel;
import refactor.business.login.phoneAuthCode.PhoneAuthCodePresenter;
import refactor.business.login.reservedPhone.UnBindInfo;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;

public class UnbindPhonePresenter extends PhoneAuthCodePresenter {

    private UnbindPhoneContract$View contractView;
    private String unBindType;

    public UnbindPhonePresenter(UnbindPhoneContract$View view, FZLoginModel model,String unBindType) {
        super(view, model);

        this.contractView = view;
        this.unBindType = unBindType;
    }

    @Override
    public void submitAuthCode(String phone, String code) {
        view.showProgress();
        // This local hides the field of the same name and holds the type sent to the API. Traced
        // mapping: "2" keeps "1", "3" gives "2", "4" gives "3", and any other value gives "". A
        // null field throws NullPointerException at the switch.
        String unBindType = "1";
        Observable<FZResponse<UnBindInfo>> observable;
        if ("1".equals(this.unBindType)) {
            observable = model.bindReserveMobile(phone, code);
        } else{
            // 将解绑类型映射为接口所需的类型
            switch (this.unBindType) {
                case "2":
                    break;

                case "3":
                    unBindType = "2";
                    break;

                case "4":
                    unBindType = "3";
                    break;
                default:
                    unBindType = "";
                    break;
            }
            observable = model.unbindReserveMobile(unBindType, phone, code);
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<UnBindInfo>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);

                // Hides the spinner from the top of the method once the error toast appears.
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<UnBindInfo> info) {
                super.onSuccess(info);

                view.hideProgress();
                // info.data goes straight to the fragment, which reads userNumber and password
                // from it.
                contractView.onUnBindSuccess(info.data);
            }
        }));
    }

    @Override
    public int getAuthCodeType() {
        return 7;
    }
}
