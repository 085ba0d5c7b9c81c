/*
 * Presenter side of the browsing-history list contract, adding deletion of either all history or
 * only the entries the user selected.
 */
package refactor.business.main.history.contract;

import refactor.business.main.history.model.bean.FZHistoryBean;
import refactor.common.base.FZListDataContract$Presenter;

/**
 *Desc:浏览历史
 */
public interface FZHistoryContract$Presenter extends FZListDataContract$Presenter<FZHistoryBean> {
    void deleteHistory(boolean isAll);                                      //删除浏览历史
}
