/*
 * Certificate screen view, typed by certificate T; the presenter calls it to show a certificate or
 * a message.
 */
package refactor.business.contest.contract;

import refactor.common.base.FZIBaseView;

public interface FZContestCertificateContract$View<T> extends FZIBaseView<FZContestCertificateContract$Presenter> {
    void showCertificate(T certificate);

    void showMessage(String message);
}
