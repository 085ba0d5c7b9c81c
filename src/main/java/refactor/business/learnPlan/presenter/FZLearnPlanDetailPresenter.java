/*
 * Fetches the detail of one plan by the id given at construction and gives its daily plan entries
 * to the base list presenter. The whole detail object goes to the view through showComplete.
 * showDetail is also called when isFinised reports true. Failures go to onLoadFailed instead of
 * the default toast.
 */
package refactor.business.learnPlan.presenter;

import java.util.ArrayList;

import refactor.business.learnPlan.contract.FZLearnPlanDetailContract$IView;
import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.model.bean.FZILearnPlanCourse;
import refactor.business.learnPlan.model.bean.FZLearnPlanDetail;
import refactor.common.base.FZListDataPresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZLearnPlanDetailPresenter extends FZListDataPresenter<FZLearnPlanDetailContract$IView, FZLearnPlanModel, FZILearnPlanCourse> {

    String planId;

    public FZLearnPlanDetailPresenter(FZLearnPlanDetailContract$IView view, String id) {
        super(view, new FZLearnPlanModel());
        planId = id;
    }

    @Override
    protected void loadData() {
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getLearnPlanDetail(planId), new FZNetBaseSubscriber<FZResponse<FZLearnPlanDetail>>() {
            @Override
            public void showErrorToast(String toast) {
                onLoadFailed(toast);
            }

            @Override
            public void onSuccess(FZResponse<FZLearnPlanDetail> response) {
                view.showComplete(response.data);
                // The completion view is always updated, but the detail view is shown only for
                // plans that report finished.
                if (response.data.isFinised()) {
                    view.showDetail(response.data);
                }
                // Copying into a new ArrayList widens the element type to FZILearnPlanCourse,
                // which the base list holds.
                onLoadSuccess(new ArrayList<FZILearnPlanCourse>(response.data.daily_plan));
            }
        }));
    }
}
