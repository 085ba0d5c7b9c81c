/*
 * Presenter for the certificate screen, exposing a match id and a group id.
 */
package refactor.business.contest.contract;

import refactor.common.base.FZIBasePresenter;

public interface FZContestCertificateContract$Presenter extends FZIBasePresenter {

    String getMatchId();

    String getGroupId();
}
