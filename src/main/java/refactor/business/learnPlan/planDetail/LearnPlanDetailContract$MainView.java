/*
 * Callbacks the presenter sends to the hosting activity rather than the list fragment.
 */
package refactor.business.learnPlan.planDetail;

public interface LearnPlanDetailContract$MainView {
    void showUserDetail(LearnPlanUserDetail detail);

    void showMessage(String msg);
}
