package refactor.business.main.dynamic.contract;

import refactor.common.base.FZListDataContract$View;

/**
 * View side of the birthday detail screen, driven by its presenter.
 */
public interface FZBirthDayDetailContract$IView
        extends FZListDataContract$View<FZBirthDayDetailContract$IPresenter> {
    void setHasComments(boolean hasComments);

    /** A comment was sent: closes the comment box and redraws the list. */
    void onCommentSent();
}
