/*
 * Holds the network work behind the phone screen: third-party login, requesting a verification
 * code, and server logout. Each call adds its subscription to mSubscriptions and reports results
 * with postValue on LiveData that the activity observes. mIsBindRealNamePhone is state shared with
 * the activity: bindRealNamePhone sets it, the Get code tap clears it, and getCode and
 * getAuthCodeType read it to choose whether and which code to request.
 */
package refactor.business.login.authPhone;

import androidx.lifecycle.MutableLiveData;

import com.fz.module.common.crash.CrashManager;

import refactor.AppException;
import refactor.business.login.model.FZLoginModel;
import refactor.business.login.model.FZUser;
import refactor.business.settings.model.FZSettingsModel;
import refactor.business.talent.model.bean.FZAuthCodeInfo;
import refactor.common.LoadingState;
import refactor.common.base.FZBaseMvvmViewModel;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;
import refactor.thirdParty.sensors.FZSensorsTrack;

import rx.Observable;
import rx.functions.Func1;

public class AuthPhone2ViewModel extends FZBaseMvvmViewModel {
    protected FZLoginModel mModel = new FZLoginModel();
    protected MutableLiveData<LoadingState> loginLiveData=new MutableLiveData<>();
    protected MutableLiveData<Integer> loginTypeLiveData=new MutableLiveData<>();
    protected MutableLiveData<LoadingState> logOutLiveData=new MutableLiveData<>();
    protected MutableLiveData<LoadingState> getCodeLiveData=new MutableLiveData<>();
    protected MutableLiveData<Integer> otherLiveData=new MutableLiveData<>();
    /**
     * This value is posted on otherLiveData to ask the activity for the change-or-bind phone
     * dialog.
     */
    protected static final int showChangePhoneDialog = 1;
    /**
     * When true, getCode requests a code whatever status verifyMobile returns, and the code type
     * becomes 9 instead of 2.
     */
    protected boolean mIsBindRealNamePhone;

    protected void thirdLogin(String openId, int loginType, String accessToken, String nikeName, String userIcon, String sex,String unionId) {
        // LOADING is posted before the request so the wait dialog shows while it runs.
        loginLiveData.postValue(LoadingState.LOADING);
        // loginType is passed to the model as a string; for example, 2 becomes "2".
        mSubscriptions.add(FZNetBaseSubscription.subscribe(mModel.loginByThirdParty(openId, "" + loginType, accessToken, nikeName, userIcon, sex, unionId, FZSensorsTrack.getAnonymousIdOrEmpty()), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
            @Override
            public void showErrorToast(String toast) {
                super.showErrorToast(toast);
                // The toast text goes to the activity through ERROR's message and is also reported
                // to CrashManager as an AppException.
                loginLiveData.postValue(LoadingState.ERROR.setMsg(toast));
                CrashManager.reportException(new AppException(toast));
            }

            @Override
            public void onSuccess(FZResponse<FZUser> response) {
                super.onSuccess(response);
                // A success with no user is treated as a failure, so the activity gets ERROR with
                // the message "data is null".
                if (response.data != null) {
                    FZLoginManager.getInstance().updateUser(response.data);
                    loginLiveData.postValue(LoadingState.SHOW_CONTENT);
                    // SHOW_CONTENT finishes the screen, and this type lets the activity run its
                    // login-success handling.
                    loginTypeLiveData.postValue(loginType);
                } else {
                    showErrorToast("data is null");
                }
            }
        }));
    }

    public void bindRealNamePhone(String mobile) {
        // Lets the next non-guest getCode request a code even when verifyMobile does not return
        // status 1. The flag stays set for code entry; a plain Get code tap clears it again.
        mIsBindRealNamePhone=true;
        getCode(mobile,false);
    }

    public int getAuthCodeType() {
        // Non-guest codes are type 9 while a real-name binding is in progress and type 2
        // otherwise; guests always use type 5.
        if (mIsBindRealNamePhone) {
            return 9;
        } else {
            return 2;
        }
    }

    public void getCode(String mobile, boolean isSms) {
        // Guests skip verifyMobile and request a type-5 code directly.
        if (FZLoginManager.getInstance().isGuest()) {
            mSubscriptions.add(FZNetBaseSubscription.subscribe(mModel.getAuthCode(mobile, false, 5, isSms), new FZNetBaseSubscriber<FZResponse<FZAuthCodeInfo>>() {
                @Override
                public void showErrorToast(String toast) {
                    // No LiveData is posted on error, so the screen stays as it is and code entry
                    // does not open.
                    super.showErrorToast(toast);
                }

                @Override
                public void onSuccess(FZResponse<FZAuthCodeInfo> response) {
                    super.onSuccess(response);
                    getCodeLiveData.postValue(LoadingState.SHOW_CONTENT);
                }
            }));
        } else {
            // Request a code only when the mobile check passes or a real-name binding is in progress
            Observable<FZResponse<FZAuthCodeInfo>> observable = mModel.verifyMobile(mobile).flatMap(new Func1<FZResponse, Observable<FZResponse<FZAuthCodeInfo>>>() {
                @Override
                public Observable<FZResponse<FZAuthCodeInfo>> call(FZResponse response) {
                    // A code is requested only when this condition holds; every other branch emits
                    // a response built here instead of making a request.
                    if (response.status == 1 || mIsBindRealNamePhone) {
                        return mModel.getAuthCode(mobile, false, getAuthCodeType(), isSms);
                    } else if (response.status == 0) {
                        // Status 0 asks the activity for the change-or-bind dialog, and the chain
                        // passes on a response with status 0 and an empty message.
                        otherLiveData.postValue(showChangePhoneDialog);
                        FZResponse<FZAuthCodeInfo> response1=new FZResponse<>();
                        response1.status=response.status;
                        response1.msg="";
                        return Observable.just(response1);
                    } else {
                        // Any other status passes its status and server message through without
                        // requesting a code.
                        FZResponse<FZAuthCodeInfo> response1=new FZResponse<>();
                        response1.status=response.status;
                        response1.msg=response.msg;
                        return Observable.just(response1);
                    }
                }
            });
            mSubscriptions.add(FZNetBaseSubscription.subscribe(observable, new FZNetBaseSubscriber<FZResponse<FZAuthCodeInfo>>() {
                @Override
                public void showErrorToast(String toast) {
                    super.showErrorToast(toast);
                }

                @Override
                public void onSuccess(FZResponse<FZAuthCodeInfo> response) {
                    super.onSuccess(response);
                    // Code entry opens on this success from either branch; the activity reads the
                    // typed number itself.
                    getCodeLiveData.postValue(LoadingState.SHOW_CONTENT);
                }
            }));
        }
    }
    public void logOut() {
        FZSettingsModel fzSettingsModel=new FZSettingsModel();
        // Only success posts a value, so a failed logout leaves the user signed in and the screen
        // open.
        mSubscriptions.add(FZNetBaseSubscription.subscribe(fzSettingsModel.logout(), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                logOutLiveData.postValue(LoadingState.SHOW_CONTENT);
            }
        }));
    }
}
