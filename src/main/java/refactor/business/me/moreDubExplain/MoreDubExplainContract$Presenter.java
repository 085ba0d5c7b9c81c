/*
 * Presenter side of the dub-explanation list: paged loading from the base contract, an ownership
 * check, and pinning or unpinning an item by id and list position.
 */
package refactor.business.me.moreDubExplain;

import refactor.business.me.view.viewholder.FZPersonAllDubExplainVH;
import refactor.common.base.FZListDataContract$Presenter;

public interface MoreDubExplainContract$Presenter extends FZListDataContract$Presenter<FZPersonAllDubExplainVH.PersonAllDubExplain>{

    boolean isSelf();

    void addTop(String id, int position);

    void removeTop(String id, int position);
}
