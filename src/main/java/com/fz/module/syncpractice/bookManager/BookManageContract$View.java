/*
 * Callbacks the presenter drives on the screen: list states, a blocking progress dialog while
 * removing, and a full reload.
 */
package com.fz.module.syncpractice.bookManager;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.syncpractice.base.BaseListDataView;

/**
 * 教材管理
 */

public interface BookManageContract$View extends IBaseView<BookManageContract$Presenter>, BaseListDataView {
    void hideProgress();

    void showProgress();

    void reloadBooks();
}
