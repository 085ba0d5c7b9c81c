package refactor.business.contest.contract;

import refactor.business.contest.model.bean.FZContest;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * The list of contests the user created.
 */
public interface FZContestCreateListContract$IView extends FZListDataContract$View<FZListDataContract$Presenter<FZContest>> {
}
