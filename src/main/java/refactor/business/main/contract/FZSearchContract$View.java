/*
 * Main search screen view that switches between hot search, history, result page and no-result
 * states, and selects a tab by int.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZSearchContract$View extends FZIBaseView<FZSearchContract$Presenter>, FZIListDataView {
    void hideResultPage();

    void hideSearchHistory();

    void setCurrentTab(int tab);

    void showHotSearch();

    void showNoResult();

    void showResultPage();

    void showSearchHistory();
}
