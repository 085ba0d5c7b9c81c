/*
 * Listener for a stepped display, reporting step changes, clicks, resets and a title with
 * subtitle.
 */
package refactor.business.learnPlan.contract;

public interface FZLearnPlanStepListener {
    void onStepChanged(int stepIndex);

    void onStepClick(int position);

    void onStepReset();

    void onStepTitle(String title, String sub);
}
