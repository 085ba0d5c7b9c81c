/*
 * Operations the presenter calls on the featured textbook screen: replace or extend the book
 * lists, toggle find-more and progress, report a successful add, plus BaseListDataView's finish
 * and state calls.
 */
package com.fz.module.syncpractice.bookMain;

import com.fz.lib.base.mvp.IBaseView;
import com.fz.module.syncpractice.base.BaseListDataView;
import com.fz.module.syncpractice.bookMain.data.TextBookEntity;

import java.util.List;

public interface TextBookMainContract$View extends IBaseView<TextBookMainContract$Presenter>, BaseListDataView {

    void onAddTextBookSuccess();

    void setBooks(List<TextBookEntity> list, List<TextBookEntity> recommendList);

    void appendRecommendBooks(List<TextBookEntity> list);

    void showFindMore(boolean isShow);

    void showProgress();

    void hideProgress();

}
