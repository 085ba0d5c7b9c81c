/*
 * View side of the history list contract; the presenter calls onDeleteSuccess once a delete
 * request succeeds, just before it reloads the list.
 */
package refactor.business.main.history.contract;

import refactor.common.base.FZListDataContract$View;

/**
 *Desc:浏览历史
 */
public interface FZHistoryContract$View extends FZListDataContract$View<FZHistoryContract$Presenter> {
    void onDeleteSuccess();                                 //删除成功
}
