/*
 * List view that can also redraw a single row as a book's download progress changes.
 */
package refactor.business.learn.collation.collationList;

import refactor.common.base.FZListDataContract$View;

public interface FZCollationListContract$View extends FZListDataContract$View<FZCollationListContract$Presenter> {
    void refreshItem(int position);
}
