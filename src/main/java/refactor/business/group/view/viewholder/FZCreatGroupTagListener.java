package refactor.business.group.view.viewholder;

import refactor.business.group.model.bean.FZGroupTag;

/**
 * Told when a tag is picked in the create-group tag grid.
 */
public interface FZCreatGroupTagListener {

    void onTagSelected(FZGroupTag tag);
}
