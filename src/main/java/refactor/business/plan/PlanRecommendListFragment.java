/*
 * Main recommendation list fragment; it binds the base list screen to PlanRecommendListPresenter.
 */
package refactor.business.plan;

public class PlanRecommendListFragment extends BasePlanRecommendListFragment<PlanRecommendListPresenter> {

    public static PlanRecommendListFragment newInstance() {
        PlanRecommendListFragment fragment = new PlanRecommendListFragment();
        return fragment;
    }
}
