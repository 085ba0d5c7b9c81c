/*
 * View contract for a paged rank list that also shows the header summary carried in a rank
 * response.
 */
package refactor.business.rank.contract;

import refactor.business.rank.model.bean.FZRank;
import refactor.common.base.FZListDataContract$View;

public interface FZRankListContract$IView extends FZListDataContract$View<FZRankListContract$IPresenter> {
    void showTopInfo(FZRank.TopInfo topInfo);
}
