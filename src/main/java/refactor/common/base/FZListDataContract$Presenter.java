/*
 * List presenter: refresh reloads, loadMore pages on, and getData exposes the items.
 */
package refactor.common.base;

import java.util.List;

public interface FZListDataContract$Presenter<D> extends FZIBasePresenter {

    void refresh();

    void loadMore();

    List<D> getData();
}
