/*
 * Declares the callbacks a presenter uses to show the book, a loading state or an error.
 */
package refactor.business.learn.collation.collationHome.contract;

import refactor.common.base.FZIBaseView;

public interface FZCollationHomeContract$IView extends FZIBaseView<FZCollationHomeContract$IPresenter> {
    void showBook();

    void showLoading();

    void hideLoading();

    void showError();
}
