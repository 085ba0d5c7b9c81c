/*
 * Presenter for a participant detail screen, exposing a user id and a group id.
 */
package refactor.business.contest.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZMatchPersonDetailContract$Presenter extends FZIBasePresenter {

    String getUserId();

    String getGroupId();
}
