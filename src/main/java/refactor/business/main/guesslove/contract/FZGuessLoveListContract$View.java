/*
 * View side of the list contract, adding a Context, a list redraw, and opening one position full
 * screen.
 */
package refactor.business.main.guesslove.contract;

import android.content.Context;

import refactor.common.base.FZListDataContract$View;

public interface FZGuessLoveListContract$View extends FZListDataContract$View<FZGuessLoveListContract$Presenter> {
    Context getContext();

    void refreshList();

    void openFullScreen(int position);
}
