/*
 * Callbacks a group module row uses to report a tap, either on its see-more link (passing the
 * whole module) or on one group entry inside it.
 */
package refactor.business.group.view.viewholder;

import refactor.business.group.model.bean.FZGroupModuleInfo;
import refactor.business.group.model.bean.FZPersonGroup;

public interface FZGroupModuleListener {
    void onSeeMoreClick(FZGroupModuleInfo moduleInfo);
    void onGroupItemClick(FZPersonGroup.FZPersonGroupItem item);
}
