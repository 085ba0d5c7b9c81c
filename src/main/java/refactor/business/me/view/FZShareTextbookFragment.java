/*
 * Generic list screen for selectable items, with pull-to-refresh turned off. A tap flips the
 * item's selected flag, reports a +1 or -1 change to the presenter and redraws only that row.
 */
package refactor.business.me.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import refactor.business.me.contract.FZShareTextbookContract$Presenter;
import refactor.business.me.contract.FZShareTextbookContract$View;
import refactor.business.me.model.bean.FZSelectable;
import refactor.common.base.FZListDataFragment;

public abstract class FZShareTextbookFragment<D extends FZSelectable> extends FZListDataFragment<FZShareTextbookContract$Presenter<D>, D> implements FZShareTextbookContract$View<D> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // refreshView exists only after the base onCreateView has run, so the pull gesture is
        // switched off here.
        refreshView.setRefreshEnable(false);
        return view;
    }

    @Override
    protected void onItemClick(View view, int position) {
        FZSelectable bean = adapter.getItem(position);
        boolean selected = bean.isSelected();
        // The delta is worked out from the state before the flip: an unselected item sends 1 and
        // becomes selected, and tapping it again sends -1 and clears it.
        mPresenter.shareTextbook(selected ? -1 : 1);
        bean.setSelected(!selected);
        adapter.notifyItemChanged(position);
    }
}
