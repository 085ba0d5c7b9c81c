/*
 * Shows a list of FZPerson rows drawn by FZSinglePersonListVH, with loading handled by the
 * inherited list-data fragment and FZSinglePersonListPresenter. Tapping a row opens that person's
 * home screen by uid.
 */
package refactor.business.main.view;

import android.view.View;

import aptintent.lib.AptIntent;

import refactor.business.FZIntentCreator;
import refactor.business.main.contract.FZSinglePersonListContract$View;
import refactor.business.main.model.bean.FZPerson;
import refactor.business.main.presenter.FZSinglePersonListPresenter;
import refactor.business.main.view.viewholder.FZSinglePersonListVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZSinglePersonListFragment extends FZListDataFragment<FZSinglePersonListPresenter, FZPerson> implements FZSinglePersonListContract$View {

    @Override
    protected FZBaseViewHolder<FZPerson> createItemViewHolder() {
        return new FZSinglePersonListVH();
    }

    @Override
    protected void onItemClick(View view, int position) {
        // If no item comes back for the tapped position, nothing is started.
        FZPerson item = adapter.getItem(position);
        if (item != null){
            startActivity(AptIntent.create(FZIntentCreator.class).personHomeActivity(mActivity, item.uid));
        }
    }
}
