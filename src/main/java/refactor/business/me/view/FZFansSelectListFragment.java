/*
 * Supplies the base FZShareTextbookFragment with FZFansFollowSelectVH rows for FZFansFollow items;
 * all other list behaviour comes from that base class.
 */
package refactor.business.me.view;

import refactor.business.me.model.bean.FZFansFollow;
import refactor.business.me.view.viewholder.FZFansFollowSelectVH;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZFansSelectListFragment extends FZShareTextbookFragment<FZFansFollow> {

    @Override
    protected FZBaseViewHolder<FZFansFollow> createItemViewHolder() {
        return new FZFansFollowSelectVH();
    }
}
