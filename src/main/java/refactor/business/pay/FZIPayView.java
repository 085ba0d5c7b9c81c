/*
 * Callbacks through which the presenter pushes titles, mock exam pricing, balance and errors to
 * the screen.
 */
package refactor.business.pay;

import refactor.common.base.FZIBaseView;

public interface FZIPayView extends FZIBaseView<FZIPayPresenter> {
    void showAlbumTitle(int type);

    void showMockExamDetail(FZMockExamPayDetail detail);

    void showBalance(float balance);

    void showError(String errorMsg);

    void refreshPayInfo();
}
