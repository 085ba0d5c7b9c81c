/*
 * View contract that adds three prompts: remaining days before expiry, a finished level, and
 * joining the training camp.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$View;

public interface TollLearnPlanDetailContract$View extends LearnPlanDetailContract$View {

    void showRemainDays(int remainDays);

    void showLevelComplete(String title);

    void showJoinTrainingCamp(boolean isFreePlan, boolean isFirst);
}
