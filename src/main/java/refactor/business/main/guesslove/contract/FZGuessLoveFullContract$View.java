/*
 * View side paired with that presenter, giving a Context and a way to redraw its list.
 */
package refactor.business.main.guesslove.contract;

import android.content.Context;

import refactor.common.base.FZIBaseView;

public interface FZGuessLoveFullContract$View extends FZIBaseView<FZGuessLoveFullContract$Presenter> {
    Context getContext();

    void refreshList();
}
