/*
 * View side of the dub-explanation list; it adds one hook that animates a moved item.
 */
package refactor.business.me.moreDubExplain;

import refactor.common.base.FZListDataContract$View;

public interface MoreDubExplainContract$View extends FZListDataContract$View<MoreDubExplainContract$Presenter> {

    void moveItem(int fromPosition, int toPosition);
}
