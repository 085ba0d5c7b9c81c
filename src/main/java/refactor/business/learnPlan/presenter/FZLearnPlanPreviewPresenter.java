/*
 * Shows a plan before the user joins it. loadData fetches the preview for the plan id and source,
 * gives the plan header to the view and gives the daily courses to the list. joinPlan sends the
 * join request. On success it posts FZEventAddedLearnPlan, shows a success toast and closes the
 * screen. planId and planSource are fixed at construction and sent with both requests.
 */
package refactor.business.learnPlan.presenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import refactor.business.learnPlan.contract.FZLearnPlanPreviewContract$IPresenter;
import refactor.business.learnPlan.contract.FZLearnPlanPreviewContract$IView;
import refactor.business.learnPlan.model.FZEventAddedLearnPlan;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.business.learnPlan.model.bean.FZLearnPlanPreview;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZLearnPlanPreviewPresenter extends FZListDataPresenter<FZLearnPlanPreviewContract$IView, FZLearnPlanModel, FZILearnPlanCourse> implements FZLearnPlanPreviewContract$IPresenter {

    String planId;
    String planSource;

    public FZLearnPlanPreviewPresenter(FZLearnPlanPreviewContract$IView view, String id, String source) {
        super(view, new FZLearnPlanModel());
        planId = id;
        planSource = source;
    }

    @Override
    public void joinPlan() {
        view.showProgress();
        // Concatenating with "" sends the text "null" rather than null when no source was given.
        subscriptions.add(FZNetBaseSubscription.subscribe(model.joinLearnPlan(planId, "" + planSource), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String toast) {
                // On failure the progress is hidden and the screen stays open, so the user can try
                // to join again.
                view.showToast(toast);
                view.hideProgress();
            }

            @Override
            public void onSuccess(FZResponse response) {
                view.hideProgress();
                // The event is posted before finish, so listeners learn of the new plan while this
                // screen is still open.
                EventBus.getDefault().post(new FZEventAddedLearnPlan());
                view.showToast("计划添加成功!");
                view.finish();
            }
        }));
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getLearnPlanPreview(planId, planSource), new FZNetBaseSubscriber<FZResponse<FZLearnPlanPreview>>() {
            @Override
            public void showErrorToast(String toast) {
                // A failed preview shows the loading or retry state and no toast.
                view.showLoading();
            }

            @Override
            public void onSuccess(FZResponse<FZLearnPlanPreview> response) {
                view.showPlan(response.data.plan);

                onLoadSuccess(new ArrayList<FZILearnPlanCourse>(response.data.daily_courses));
            }
        }));
    }
}
