/*
 * View contract for the book practice list, adding a notice for a successful add and showing or
 * hiding a progress dialog.
 */
package com.fz.module.syncpractice.practiceDetail;

import com.fz.lib.base.mvp.ListDataContract$View;

public interface PracticeDetailContract$View extends ListDataContract$View<PracticeDetailContract$Presenter> {

    void showAddSuccess();

    /**
     * 取消弹窗
     */
    void hideProgress();

    /**
     * 弹窗
     */
    void showProgress();
}
