/*
 * Drives the custom-plan screen. subscribe asks the learn-plan model for level data and passes it
 * to the view's showLevels. createPlan sends the chosen level and extra value to the model, and on
 * success opens the plan detail using the returned user_plan_id. Both requests go into the
 * inherited subscriptions collection. Failed requests are also reported to CrashManager as an
 * AppException carrying the message. The constructor registers itself with the view, so the view
 * holds its presenter from construction on.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import com.fz.module.common.crash.CrashManager;

import refactor.AppException;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class CustomPlanPresenter extends FZBasePresenter implements CustomPlanContract$Presenter {
    private CustomPlanContract$View view;
    private FZLearnPlanModel model;

    CustomPlanPresenter(CustomPlanContract$View view, FZLearnPlanModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public void createPlan(int levelId, int extra) {
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.createUserPlan(levelId, extra), new FZNetBaseSubscriber<FZResponse<UserPlanId>>(){
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.hideProgress();
                // Reports the failure to crash reporting in addition to the superclass's handling
                // of the message.
                CrashManager.reportException(new AppException(msg));
            }

            @Override
            public void onSuccess(FZResponse<UserPlanId> responseBody) {
                super.onSuccess(responseBody);
                // Only the id inside data is used; the rest of the response is not read here.
                view.navigateToPlanDetail(responseBody.data.user_plan_id);
            }
        }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showError();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getLevelData(), new FZNetBaseSubscriber<FZResponse<LevelData>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                view.showLoading();
                CrashManager.reportException(new AppException(msg));
            }

            @Override
            public void onSuccess(FZResponse<LevelData> levelDataFZResponse) {
                super.onSuccess(levelDataFZResponse);
                view.showLevels(levelDataFZResponse.data);
            }
        }));
    }
}
