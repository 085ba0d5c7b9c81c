/*
 * Keeps the logged-in user's school identity and teacher verification status in step with the
 * server. updateSchoolIdentity and loadPersonSpace each write an identity into FZLoginManager and
 * then chain into loadTeacherAuth. loadTeacherAuth stores dv_status, may switch the identity, and
 * posts FZEventIdentity on EventBus. Each callback reads the current user from FZLoginManager when
 * it runs, and every request is kept in subscriptions from FZBasePresenter.
 */
package refactor.business.schoolClass.presenter;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import refactor.business.login.model.FZUser;
import refactor.business.me.model.bean.FZPersonSpace;
import refactor.business.schoolClass.contract.FZClassContract$Presenter;
import refactor.business.schoolClass.contract.FZClassContract$View;
import refactor.business.schoolClass.event.FZEventIdentity;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTeacherAuth;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZClassPresenter extends FZBasePresenter implements FZClassContract$Presenter {

    private FZClassContract$View view;
    private FZSchoolClassModel schoolClassModel;

    public FZClassPresenter(FZClassContract$View classView, FZUser user) {
        this.view = classView;
        schoolClassModel = new FZSchoolClassModel();
    }

    @Override
    public void updateSchoolIdentity(final String id) {
        // Progress is hidden by an error here, or by loadTeacherAuth once its request finishes.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.updateSchoolIdentity(id), new FZNetBaseSubscriber<FZResponse<FZUser>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<FZUser> fzResponse) {
                super.onSuccess(fzResponse);
                FZUser fzUser = FZLoginManager.getInstance().getUser();
                // The new id is written locally only after the server succeeds. On an error the
                // stored identity stays as it was.
                fzUser.school_identity = id;
                FZLoginManager.getInstance().updateUser(fzUser);
                // The chained request refreshes dv_status under the new identity, and its
                // callbacks hide the progress shown above.
                loadTeacherAuth();
            }

        }));
    }

    @Override
    public void loadTeacherAuth() {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTeacherAuth(), new FZNetBaseSubscriber<FZResponse<FZTeacherAuth>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse<FZTeacherAuth> fzResponse) {
                super.onSuccess(fzResponse);
                // Any status other than 1 leaves the user unchanged and posts no event, but
                // progress is still hidden below.
                if (fzResponse.status == 1) {
                    FZUser fzUser = FZLoginManager.getInstance().getUser();
                    fzUser.dv_status = fzResponse.data.status;
                    // Identity "0" together with verification status "2" switches the user to
                    // identity "1". The local value is set at once, while the server call runs
                    // asynchronously and calls loadTeacherAuth again when it succeeds.
                    if(fzUser.school_identity.equals("0") && fzUser.dv_status.equals("2")){
                        // Trace: identity "0" with dv_status "2" starts this call, and the local
                        // value becomes "1" and is saved. When the server confirms, onSuccess
                        // above calls loadTeacherAuth again. That call now sees "1" and does not
                        // enter this branch, so the chain stops there. This call also shows
                        // progress again.
                        updateSchoolIdentity("1");
                        fzUser.school_identity = "1";
                    }
                    FZLoginManager.getInstance().updateUser(fzUser);
                    // Posted with true after every status-1 response, whether or not the identity
                    // changed.
                    EventBus.getDefault().post(new FZEventIdentity(true));
                }
                view.hideProgress();
            }
        }));
    }

    @Override
    public void loadPersonSpace(String id) {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getPersonSpace(id), new FZNetBaseSubscriber<FZResponse<FZPersonSpace>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZPersonSpace> fzResponse) {
                super.onSuccess(fzResponse);
                // The server's identity overwrites the local copy before auth is reloaded. The
                // chained loadTeacherAuth calls hideProgress even though this method never shows
                // progress.
                if (fzResponse.status == 1) {
                    Log.e("身份","个人信息："+fzResponse.data.school_identity);
                    FZUser fzUser = FZLoginManager.getInstance().getUser();
                    fzUser.school_identity = fzResponse.data.school_identity;
                    FZLoginManager.getInstance().updateUser(fzUser);
                    loadTeacherAuth();
                }
            }
        }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
    }
    @Override
    public void unsubscribe() {
        super.unsubscribe();
    }
}
