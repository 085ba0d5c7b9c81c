/*
 * Presenter for the contest create and edit form; loadEditInfo pairs with the view's showEditInfo,
 * and submit takes a filled FZContestCreateInfo.
 */
package refactor.business.contest.contract;

import refactor.business.contest.data.javabean.FZContestCreateInfo;
import refactor.common.base.FZIBasePresenter;

public interface FZContestCreateContract$IPresenter extends FZIBasePresenter {
    void loadEditInfo();

    void submit(FZContestCreateInfo fzContestCreateInfo);

    String getContestId();
}
