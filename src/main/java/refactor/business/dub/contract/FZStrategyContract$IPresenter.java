/*
 * Presenter for the strategy screen: a load action plus a getter for the strategy details.
 */
package refactor.business.dub.contract;

import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.common.base.FZIBasePresenter;

public interface FZStrategyContract$IPresenter extends FZIBasePresenter {
    void loadStrategy();
    FZStrategyDetailInfo getStrategyDetail();

}
