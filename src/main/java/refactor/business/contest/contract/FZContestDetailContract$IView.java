package refactor.business.contest.contract;

import refactor.business.contest.model.bean.FZContestDetail;
import refactor.common.base.FZIBaseView;
import refactor.common.baseUi.FZIListDataView;

/**
 * Detail view with list callbacks; showJoinSuccess is separate from showContestDetail.
 */
public interface FZContestDetailContract$IView extends FZIBaseView<FZContestDetailContract$IPresenter>, FZIListDataView{
    void showContestDetail(FZContestDetail data);

    void showJoinSuccess();
}
