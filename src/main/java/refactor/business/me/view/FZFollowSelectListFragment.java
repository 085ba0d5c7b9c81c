/*
 * Supplies the base FZShareTextbookFragment with FZFansFollowSelectVH rows for FZFansFollow items;
 * apart from its name, the code matches the fans list.
 */
package refactor.business.me.view;

import refactor.business.me.model.bean.FZFansFollow;
import refactor.business.me.view.viewholder.FZFansFollowSelectVH;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZFollowSelectListFragment extends FZShareTextbookFragment<FZFansFollow> {

    @Override
    protected FZBaseViewHolder<FZFansFollow> createItemViewHolder() {
        return new FZFansFollowSelectVH();
    }
}
