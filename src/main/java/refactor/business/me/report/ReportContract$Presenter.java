/*
 * Operations the report screen calls on its presenter: submit a report and read the reported user
 * id.
 */
package refactor.business.me.report;

import java.util.List;

import refactor.common.base.FZIBasePresenter;

public interface ReportContract$Presenter extends FZIBasePresenter {
    void submitReport(List<String> reportPictures, String reportNormal, String reportContent);

    String getUid();
}
