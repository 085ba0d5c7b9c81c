package refactor.business.plan;

/**
 * The add-plan page's list of bought courses and albums, each row with its add-to-plan action.
 */
public class PlanPurchasedListFragment extends BasePlanRecommendListFragment<PlanPurchasedListPresenter> {

    public static PlanPurchasedListFragment newInstance() {
        PlanPurchasedListFragment fragment = new PlanPurchasedListFragment();
        new PlanPurchasedListPresenter(fragment, "PlanPurchasedListFragment");
        return fragment;
    }
}
