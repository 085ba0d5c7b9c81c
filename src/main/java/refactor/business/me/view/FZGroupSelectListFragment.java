/*
 * Supplies the base FZShareTextbookFragment with FZGroupSelectVH rows for FZGroupImConversation
 * items, so the shared list shows group conversations.
 */
package refactor.business.me.view;

import refactor.business.me.view.viewholder.FZGroupSelectVH;
import refactor.business.message.model.bean.FZGroupImConversation;
import refactor.common.baseUi.FZBaseViewHolder;

public class FZGroupSelectListFragment extends FZShareTextbookFragment<FZGroupImConversation> {


    @Override
    protected FZBaseViewHolder<FZGroupImConversation> createItemViewHolder() {
        return new FZGroupSelectVH();
    }
}
