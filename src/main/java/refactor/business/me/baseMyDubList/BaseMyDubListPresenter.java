/*
 * Base presenter for the deletable list; searchKeyword does nothing unless a subclass overrides
 * it, and deleteSelected is left to subclasses.
 */
package refactor.business.me.baseMyDubList;

import com.fz.lib.base.mvp.ListDataPresenter;

public abstract class BaseMyDubListPresenter<D extends DeleteItem> extends ListDataPresenter<BaseMyDubListContract$View<D>, D> implements BaseMyDubListContract$Presenter<D> {

    public BaseMyDubListPresenter(BaseMyDubListContract$View<D> view) {
        super(view);
    }

    @Override
    public void searchKeyword(String keyword) {

    }
}
