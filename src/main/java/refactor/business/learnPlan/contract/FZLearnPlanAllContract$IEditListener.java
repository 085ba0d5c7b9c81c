/*
 * Callback that receives one boolean saying whether editing is now enabled.
 */
package refactor.business.learnPlan.contract;

public interface FZLearnPlanAllContract$IEditListener {
    void onEditChanged(boolean editable);
}
