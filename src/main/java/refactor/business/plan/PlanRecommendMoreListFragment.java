package refactor.business.plan;

public class PlanRecommendMoreListFragment extends BasePlanRecommendListFragment<PlanRecommendMoreListPresenter> {

    public static PlanRecommendMoreListFragment newInstance() {
        PlanRecommendMoreListFragment fragment = new PlanRecommendMoreListFragment();
        return fragment;
    }

    /**
     * Returns the fixed string "-1" in place of a title.
     */
    @Override
    public String getTitle() {
        return "-1";
    }
}
