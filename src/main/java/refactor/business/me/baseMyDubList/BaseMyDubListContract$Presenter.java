/*
 * Presenter contract for a deletable list, adding keyword search and deletion of the selected
 * items to the list presenter.
 */
package refactor.business.me.baseMyDubList;

import com.fz.lib.base.mvp.ListDataContract$Presenter;

public interface BaseMyDubListContract$Presenter<D extends DeleteItem> extends ListDataContract$Presenter<D> {

    void searchKeyword(String keyword);

    void deleteSelected();
}
