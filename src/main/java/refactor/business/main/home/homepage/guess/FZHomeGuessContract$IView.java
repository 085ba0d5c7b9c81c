package refactor.business.main.home.homepage.guess;

import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * View of the guess-you-like course grid: loading, empty and load-more states only.
 */
public interface FZHomeGuessContract$IView extends FZIBaseView<FZHomeGuessContract$IPresenter>, FZIListDataView {
}
