/*
 * Shows the user's purchased plans as a lazily fetched list. The shared presenter supplies
 * PurchasedPlan items, and each item is drawn by a new PurchasedPlanVH row holder.
 */
package refactor.business.learnPlan.purchasedPlan;

import android.view.View;

import refactor.common.base.FZLazyFetchListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class PurchasedPlanFragment extends FZLazyFetchListDataFragment<PurchasedPlanPresenter, PurchasedPlanVH.PurchasedPlan>
        implements PurchasedPlanContract$View {

    @Override
    protected FZBaseViewHolder<PurchasedPlanVH.PurchasedPlan> createItemViewHolder() {
        // A new holder is returned for each call, so no row state is shared between holders.
        return new PurchasedPlanVH<>();
    }

    @Override
    protected void onItemClick(View view, int position) {

    }
}
