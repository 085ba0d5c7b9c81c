package refactor.business.main.studyReport;

import refactor.common.base.FZIBaseView;

/**
 * Presenter calls showLoading, then either showReport or showError.
 */
public interface StudyReportContract$View extends FZIBaseView<Object> {

    void showReport(StudyReport studyReport);

    void showError();

    void showLoading();
}
