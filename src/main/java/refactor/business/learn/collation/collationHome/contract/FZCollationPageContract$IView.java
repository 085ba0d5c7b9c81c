/*
 * Declares an empty page view contract bound to the page presenter.
 */
package refactor.business.learn.collation.collationHome.contract;

import refactor.common.base.FZIBaseView;

public interface FZCollationPageContract$IView extends FZIBaseView<FZCollationPageContract$IPresenter> {
}
