/*
 * The calls StudyReportPresenter makes on its view: a loading state, an error state, and showing a
 * loaded StudyReport.
 */
package refactor.business.main.studyReport;

import refactor.common.base.FZIBaseView;

public interface StudyReportContract$View extends FZIBaseView<StudyReportPresenter> {

    void showReport(StudyReport studyReport);

    void showError();

    void showLoading();
}
