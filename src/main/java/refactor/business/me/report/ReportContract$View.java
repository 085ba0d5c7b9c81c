package refactor.business.me.report;

import refactor.common.base.FZIBaseView;

public interface ReportContract$View extends FZIBaseView<ReportContract$Presenter> {
    /**
     * Shows a blocking dialog that the fail and success callbacks dismiss.
     */
    void showProgress11();

    void showSubmitFail();

    void showSubmitSuccess();

}
