/*
 * Shows a person's groups as a list of FZGroupVH rows with pull-to-refresh turned off, and opens
 * one of two group detail screens when a row is tapped, chosen by the group's gtype.
 */
package refactor.business.group.view;

import android.view.View;

import com.prilavex.peiyin.group.GroupSimpleDetailAcitity;

import refactor.business.group.activity.FZGroupSimpleDetailActivity;
import refactor.business.group.contract.FZPersonGroupContract$View;
import refactor.business.group.model.bean.FZPersonGroup;
import refactor.business.group.view.viewholder.FZGroupVH;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataFragment;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZPersonGroupFragment extends FZListDataFragment<FZListDataContract$Presenter<FZPersonGroup.FZPersonGroupItem>, FZPersonGroup.FZPersonGroupItem>
        implements FZPersonGroupContract$View {

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        // Called after super.initRecyclerView() so the base setup cannot switch refresh back on
        // afterwards.
        refreshView.setRefreshEnable(false);
    }

    @Override
    protected FZBaseViewHolder<FZPersonGroup.FZPersonGroupItem> createItemViewHolder() {
        return new FZGroupVH(0);
    }

    @Override
    protected void onItemClick(View view, int i) {
        FZPersonGroup.FZPersonGroupItem item = adapter.getItem(i);
        // The gtype value picks the screen: only gtype 1 opens FZGroupSimpleDetailActivity through
        // putGroupId, while any other value, for example 0 or 2, opens GroupSimpleDetailAcitity
        // with the id under the "group_id" key.
        if (item.gtype != 1) {
            GroupSimpleDetailAcitity.createOriginJump(mActivity)
                    .putString("group_id", item.id)
                    .start();
        }else {
            FZGroupSimpleDetailActivity.createJump(mActivity)
                    .putGroupId(item.id)
                    .start();
        }
    }
}
