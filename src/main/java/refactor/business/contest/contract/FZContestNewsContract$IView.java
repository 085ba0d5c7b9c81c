package refactor.business.contest.contract;

import refactor.business.contest.model.bean.FZContestNew;
import refactor.common.base.FZListDataContract$Presenter;
import refactor.common.base.FZListDataContract$View;

/**
 * News list view of the contest's latest works.
 */
public interface FZContestNewsContract$IView extends FZListDataContract$View<FZListDataContract$Presenter<FZContestNew>> {
}
