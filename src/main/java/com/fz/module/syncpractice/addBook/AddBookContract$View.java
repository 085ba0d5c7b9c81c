/*
 * Callbacks the add-book presenter drives: show loading, show the publisher rows, or show the
 * empty state.
 */
package com.fz.module.syncpractice.addBook;

import com.fz.lib.base.mvp.IBaseView;

public interface AddBookContract$View extends IBaseView<AddBookContract$Presenter> {

    void showBooks(AddBookData data);

    void showLoading();

    void showEmpty();
}
