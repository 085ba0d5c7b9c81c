/*
 * Declares a page presenter contract whose only addition to the base presenter is reading the
 * current page.
 */
package refactor.business.learn.collation.collationHome.contract;

import refactor.business.learn.collation.collationDetail.FZCollationData;
import refactor.common.base.FZIBasePresenter;

public interface FZCollationPageContract$IPresenter extends FZIBasePresenter {
    FZCollationData.BookBean.PageBean getCurrentPage();
}
