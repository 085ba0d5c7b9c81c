/*
 * Presenter for a series list that loads it and exposes the series id.
 */
package refactor.business.main.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZSeriesListContract$Presenter extends FZIBasePresenter {
    String getSeriesId();

    void loadSeries();
}
