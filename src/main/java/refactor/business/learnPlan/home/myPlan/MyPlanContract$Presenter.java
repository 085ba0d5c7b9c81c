package refactor.business.learnPlan.home.myPlan;

import refactor.business.learnPlan.home.LearnPlanHomeData;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * The my-plans list: the joined plans and today's plans of the learn plan home data.
 */
public interface MyPlanContract$Presenter extends FZListDataContract$Presenter<Object> {
    LearnPlanHomeData getPlanData();

    void setPlanData(LearnPlanHomeData data);
}
