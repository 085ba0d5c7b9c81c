/*
 * Presenter contract that adds unit selection plus read access to the plan level, mini program id
 * and path, user plan id and free-plan flag.
 */
package refactor.business.learnPlan.planDetail.tollLearnPlan;

import refactor.business.learnPlan.planDetail.LearnPlanDetailContract$Presenter;

public interface TollLearnPlanDetailContract$Presenter extends LearnPlanDetailContract$Presenter {

    void setUnitId(String unitId);

    int getLevel();

    String getMiniId();

    String getMiniPath();

    String getUserPlanId();

    boolean isFreePlan();
}
