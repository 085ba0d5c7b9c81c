/*
 * Lists strategy entries, with FZStrategyListVH drawing each row. Tapping a row opens
 * FZStrategyActivity through getCourseDetailIntent, using that row's id.
 */
package refactor.business.me.view;

import android.view.View;
import refactor.common.base.FZListDataContract$Presenter;

import refactor.business.dub.activity.FZStrategyActivity;
import refactor.business.me.contract.FZStrategyListContract$View;
import refactor.business.me.model.bean.FZStrategyList;
import refactor.business.me.view.viewholder.FZStrategyListVH;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZStrategyListFragment extends FZListDataFragment<FZListDataContract$Presenter<FZStrategyList>, FZStrategyList> implements FZStrategyListContract$View {
    @Override
    protected FZBaseViewHolder<FZStrategyList> createItemViewHolder() {
        return new FZStrategyListVH();
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZStrategyList strategyList = adapter.getItem(position);
        // Only the tapped item's id goes into the intent; the detail screen receives nothing else
        // from the list.
        startActivity(FZStrategyActivity.getCourseDetailIntent(mActivity, strategyList.getId()));
    }
}
