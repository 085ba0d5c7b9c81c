/*
 * Callbacks the presenter uses to show submit progress, failure and success.
 */
package refactor.business.me.report;

import refactor.common.base.FZIBaseView;

public interface ReportContract$View extends FZIBaseView<ReportContract$Presenter> {
    void showSubmitProgress();

    void showSubmitFail();

    void showSubmitSuccess();

}
