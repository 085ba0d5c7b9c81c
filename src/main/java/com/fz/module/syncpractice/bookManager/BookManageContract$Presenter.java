/*
 * Screen actions for textbook management: fetch the next page, read the loaded books, and remove
 * the selected ones.
 */
package com.fz.module.syncpractice.bookManager;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;

import java.util.List;

/**
 * 教材管理
 */

public interface BookManageContract$Presenter extends IBasePresenter {
    void loadNextPage();

    List<TextBookEntity> getBooks();

    void remove();
}
