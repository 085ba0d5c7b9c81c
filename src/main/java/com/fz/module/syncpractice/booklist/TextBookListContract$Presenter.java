/*
 * Actions the list view asks for: fetch the next page and read the shared book list.
 */
package com.fz.module.syncpractice.booklist;

import com.fz.lib.base.mvp.IBasePresenter;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;

import java.util.List;

/**
 * 教材列表 presenter 接口
 */
interface TextBookListContract$Presenter extends IBasePresenter {

    void loadMore();

    List<TextBookEntity> getBooks();
}
