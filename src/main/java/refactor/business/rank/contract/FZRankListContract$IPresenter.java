/*
 * Presenter contract for one paged rank list: reports its rank and time types, changes the level
 * and time filters, and sends likes.
 */
package refactor.business.rank.contract;

import refactor.business.rank.model.bean.FZRank;
import refactor.common.base.FZListDataContract$Presenter;

public interface FZRankListContract$IPresenter extends FZListDataContract$Presenter<FZRank.RankInfo>{
    int getRankType();
    void setFilter(int difLevel, int timeType);

    int getTimeType();

    void likeShow(int showId,int showUid ,int type);
}
