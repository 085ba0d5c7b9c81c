/*
 * Callbacks the presenter invokes after fetching data: showStatistics receives the new counts, and
 * showSettings follows a non-empty settings load.
 */
package refactor.business.nwords.contract;

import refactor.business.nwords.model.bean.FZNewWordsStatisticalBean;
import refactor.common.base.FZListDataContract$View;

public interface FZNewWordsContract$View extends FZListDataContract$View<FZNewWordsContract$Presenter> {
    void showStatistics(FZNewWordsStatisticalBean statisticalBean);
    void showSettings();
}
