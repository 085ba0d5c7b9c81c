/*
 * List fragment created by PlanRecommendMoreListActivity through newInstance and paired there with
 * a PlanRecommendMoreListPresenter.
 */
package refactor.business.plan;

public class PlanRecommendMoreListFragment extends BasePlanRecommendListFragment<PlanRecommendMoreListPresenter> {

    public static PlanRecommendMoreListFragment newInstance() {
        PlanRecommendMoreListFragment fragment = new PlanRecommendMoreListFragment();
        return fragment;
    }

    /**
     * Returns the fixed plan level "-1".
     */
    @Override
    public String getPlanLevel() {
        return "-1";
    }
}
