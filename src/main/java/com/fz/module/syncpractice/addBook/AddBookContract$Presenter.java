package com.fz.module.syncpractice.addBook;

import com.fz.lib.base.mvp.IBasePresenter;

/**
 * Loads the publishers and their grades for the add-book page.
 */
public interface AddBookContract$Presenter extends IBasePresenter {
}
