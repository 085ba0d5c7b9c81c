/*
 * List presenter over String and Object whose loadData throws AbstractMethodError, so any load
 * fails at runtime unless a subclass overrides it.
 */
package refactor.business.plan;

import refactor.common.base.FZListDataContract$View;
import refactor.common.base.FZListDataPresenter;

public class PlanWordListPresenter extends FZListDataPresenter<FZListDataContract$View, String, Object> {
    protected void loadData() {
        throw new AbstractMethodError();
    }

    protected PlanWordListPresenter() {
        super(null, null);
    }
}
