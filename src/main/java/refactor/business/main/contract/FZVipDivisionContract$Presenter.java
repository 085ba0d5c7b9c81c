/*
 * Presenter for a VIP division that loads the division by id, refreshes everything and tracks tab
 * names.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZVipDivisionContract$Presenter extends FZIBasePresenter {
    void loadDivision(String id);

    void refreshAll();

    void trackTab(String tab);
}
