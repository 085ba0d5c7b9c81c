/*
 * View side of book management: the list states from FZIListDataView plus a progress dialog, a
 * removal-success callback and an error state.
 */
package refactor.business.main.publishingHome.manage;

import com.fz.lib.base.mvp.IBaseView;

import refactor.common.baseUi.FZIListDataView;

public interface BookManageContract$View extends IBaseView<BookManageContract$Presenter>, FZIListDataView {
    void hideProgress();

    void onRemoveSuccess();

    void showProgress();

    void showError();
}
