/*
 * Loads the plan home data through the model, hands it to the view and keeps the last successful
 * result for getData. A failed load shows the base error toast and then the view's error state.
 */
package refactor.business.learnPlan.home;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class LearnPlanHomePresenter extends FZBasePresenter implements LearnPlanHomeContract$Presenter {

    private LearnPlanHomeData mData;
    private LearnPlanHomeContract$View mView;
    private FZLearnPlanModel mModel;

    LearnPlanHomePresenter(LearnPlanHomeContract$View view, FZLearnPlanModel model) {
        this.mView = view;
        this.mModel = model;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // The request's subscription goes into the inherited subscriptions collection, after
        // super.subscribe has run.
        subscriptions.add(FZNetBaseSubscription.subscribe(
        mModel.getLearnPlanHomeData(),
                new FZNetBaseSubscriber<FZResponse<LearnPlanHomeData>>() {
            @Override public void showErrorToast(String msg) {
                super.showErrorToast(msg);
                mView.showError();
            }

            @Override
            public void onSuccess(FZResponse<LearnPlanHomeData> data) {
                super.onSuccess(data);
                // mData is stored before the view is notified, so getData already returns the new
                // data while showHomeData runs.
                mData = data.data;
                mView.showHomeData(mData);
            }
        }));
    }

    /**
     * Returns null until the first successful load.
     */
    @Override
    public LearnPlanHomeData getData() {
        return mData;
    }
}
