/*
 * Holds one page of a book for a page view and registers itself with that view when constructed.
 * getCurrentPage returns the same page object it was given, not a copy.
 */
package refactor.business.learn.collation.collationHome.presenter;

import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.business.learn.collation.collationHome.contract.FZCollationPageContract$IPresenter;
import refactor.business.learn.collation.collationHome.contract.FZCollationPageContract$IView;
import refactor.common.base.FZBasePresenter;

public class FZCollationPagePresenter extends FZBasePresenter implements FZCollationPageContract$IPresenter {

    FZCollationPageContract$IView view;
    FZCollationData.BookBean.PageBean page;

    public FZCollationPagePresenter(FZCollationPageContract$IView view, FZCollationData.BookBean.PageBean page) {
        this.view = view;
        // The view is given this presenter before the page field is set.
        view.setPresenter(this);
        this.page = page;
    }

    @Override
    public FZCollationData.BookBean.PageBean getCurrentPage() {
        return page;
    }
}
