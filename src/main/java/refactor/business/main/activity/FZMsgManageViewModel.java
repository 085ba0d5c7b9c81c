/*
 * Holds the network calls behind the message management screen and reports their outcomes through
 * three LiveData fields that the activity observes. fetchData loads the notification setting,
 * changeSetting sends one on/off switch, and userChangePush sends the sender filter. Every
 * subscription goes into one CompositeSubscription, and onCleared unsubscribes it so no result is
 * delivered after the owner is gone. Results are published with postValue, which may be called
 * from any thread.
 */
package refactor.business.main.activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.fz.module.common.data.IKeep;

import java.util.concurrent.TimeUnit;

import refactor.business.data.FZResponseFactory;
import refactor.business.me.model.FZMeModel;
import refactor.business.me.model.bean.FZNotifySetting;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class FZMsgManageViewModel extends ViewModel {
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private FZMeModel netModel = new FZMeModel();

    protected MutableLiveData<FZResponse<FZNotifySetting>> settingLiveData = new MutableLiveData<>();
    protected MutableLiveData<SettingChangeResult> settingChangeLiveData = new MutableLiveData<>();
    protected MutableLiveData<FZResponse> pushChangeLiveData = new MutableLiveData<>();

    /**
     * Carries a toggle request back to the activity. The type and requested state come from the
     * caller, and code is filled in when the request finishes. Until then code is 0, which equals
     * CODE_SUC.
     */
    public static class SettingChangeResult implements IKeep {
        public static int CODE_FAIL = -1;
        public static int CODE_SUC = 0;

        public SettingChangeResult(String type, boolean isOpen) {
            this.type = type;
            this.isOpen = isOpen;
        }

        public String type;
        public boolean isOpen;
        public int code;
    }

    /**
     * Sends 1 or 0 for the given type and delays the response by 500 ms before either callback
     * runs. The same result object is reused, so the observer learns both what was requested and
     * how it ended.
     */
    protected void changeSetting(String type, boolean open) {
        final SettingChangeResult changeResult = new SettingChangeResult(type, open);
        Observable<FZResponse> obs = netModel.updateStatus(type, open ? 1 : 0)
                .delay(500, TimeUnit.MILLISECONDS);

        subscriptions.add(FZNetBaseSubscription.subscribe(obs, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                changeResult.code = SettingChangeResult.CODE_FAIL;
                settingChangeLiveData.postValue(changeResult);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                changeResult.code = SettingChangeResult.CODE_SUC;
                settingChangeLiveData.postValue(changeResult);
            }
        }));
    }


    /**
     * Each call adds a new subscription with the same 500 ms delay. A retry does not cancel an
     * earlier fetch that is still pending.
     */
    public void fetchData() {
        Observable<FZResponse<FZNotifySetting>> obs = netModel.getNotifySetting()
                .delay(500, TimeUnit.MILLISECONDS);

        subscriptions.add(FZNetBaseSubscription.subscribe(obs, new FZNetBaseSubscriber<FZResponse<FZNotifySetting>>() {
            @Override
            public void showErrorToast(String msg) {
                // An error is turned into a fail response, so the observer always gets a value and
                // can show its error view.
                super.showErrorToast(msg);
                settingLiveData.postValue(FZResponseFactory.createFailResponse(msg));
            }

            @Override
            public void onSuccess(FZResponse<FZNotifySetting> mFZResponse) {
                super.onSuccess(mFZResponse);
                settingLiveData.postValue(mFZResponse);
            }
        }));
    }

    @Override protected void onCleared() {
        super.onCleared();
        subscriptions.unsubscribe();
    }

    /**
     * Unlike the toggles, this request has no delay. Success and failure both post to
     * pushChangeLiveData, which the activity uses only to close the dialog.
     */
    protected void userChangePush(final int sender) {
        Observable<FZResponse> obs = netModel.updateStatus("sender", sender);
        subscriptions.add(FZNetBaseSubscription.subscribe(obs, new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                pushChangeLiveData.postValue(FZResponseFactory.createFailResponse(msg));
            }

            @Override
            public void onSuccess(FZResponse response) {
                super.onSuccess(response);
                pushChangeLiveData.postValue(response);
            }
        }));
    }
}
