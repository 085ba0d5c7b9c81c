package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestShow;
import refactor.common.base.FZListDataContract$Presenter;

/**
 * List presenter over FZContestShow items, scoped by group id and contest id.
 */
public interface FZMatchShowListContract$Presenter extends FZListDataContract$Presenter<FZContestShow> {

    String getGroupId();

    String getContestId();
}
