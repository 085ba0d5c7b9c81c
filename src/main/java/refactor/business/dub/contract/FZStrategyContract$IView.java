/*
 * Strategy screen view with the list-data states of FZIListDataView, an empty state, and a
 * callback that receives strategy details.
 */
package refactor.business.dub.contract;

import refactor.business.dub.model.bean.FZStrategyDetailInfo;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

public interface FZStrategyContract$IView extends FZIBaseView<FZStrategyContract$IPresenter>, FZIListDataView{
    void showEmptyView();
    void showStrategyDetail(FZStrategyDetailInfo info);
}
