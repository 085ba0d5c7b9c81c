package refactor.business.learnPlan.planDetail.eclusivePlan;

import refactor.business.learnPlan.model.FZLearnPlanModel;
import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$MainView;
import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$View;
import refactor.business.learnPlan.planDetail.LearnPlanDetailPresenter;
import refactor.business.learnPlan.planDetail.LearnPlanUserDetail;
import refactor.service.net.FZResponse;

import rx.Observable;

/**
 * The exclusive plan's days come from the user plan detail request.
 */
public class ExclusivePlanDetailPresenter extends LearnPlanDetailPresenter {

    ExclusivePlanDetailPresenter(LearnPlanDetailContract$View view, LearnPlanDetailContract$MainView mainView,
                                 FZLearnPlanModel model, String userPlanId) {
        super(view, mainView, model, userPlanId, "", true);
    }

    @Override
    protected Observable<FZResponse<LearnPlanUserDetail>> loadUserDetail() {
        return ((FZLearnPlanModel) model).getUserPlanDetail(planId);
    }

    @Override
    protected void onUserDetailLoaded(FZResponse<LearnPlanUserDetail> response) {
        super.onUserDetailLoaded(response);
        mainView.showMessage(userDetail.title);
    }
}
