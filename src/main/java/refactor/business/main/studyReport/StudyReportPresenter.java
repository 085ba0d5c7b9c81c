/*
 * Loads the study report through FZMainModel and passes it to the view. The constructor registers
 * this presenter with the view. subscribe shows loading, subscribes to model.getStudyReport, and
 * adds the subscription to subscriptions. On an error it shows the error state; on success it
 * converts both entity reports into a StudyReport and calls showReport.
 */
package refactor.business.main.studyReport;

import refactor.business.main.model.FZMainModel;
import refactor.business.main.model.bean.StudyReportEntity;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class StudyReportPresenter extends FZBasePresenter {

    private FZMainModel model;
    private StudyReportContract$View view;

    StudyReportPresenter(StudyReportContract$View view, FZMainModel model) {
        this.view = view;
        this.model = model;
        view.setPresenter(this);
    }

    @Override
    public void subscribe() {
        super.subscribe();
        view.showLoading();
        subscriptions.add(FZNetBaseSubscription.subscribe(model.getStudyReport(), new FZNetBaseSubscriber<FZResponse<StudyReportEntity>>() {
            @Override
            public void showErrorToast(String errorToast) {
                // The error toast from the base subscriber still runs, and the view also switches
                // to its error state.
                super.showErrorToast(errorToast);
                StudyReportPresenter.this.view.showError();
            }

            @Override
            public void onSuccess(FZResponse<StudyReportEntity> response) {
                super.onSuccess(response);
                StudyReportEntity studyReportEntity = response.data;
                StudyReportEntity.Report weekReport = studyReportEntity.weekReport;
                StudyReportEntity.Report studyReport = studyReportEntity.studyReport;
                // The week report's share flag is inverted: isShowShare true gives shareHidden
                // false. For both reports, share_title, share_description and share_pic become the
                // title, description and picture, and url is the page to load. response.data and
                // both of its reports are dereferenced directly, so each must be non-null.
                StudyReport.ThisWeekReport thisWeekReport = new StudyReport.ThisWeekReport(!weekReport.isShowShare(), weekReport.url, weekReport.share_title, weekReport.share_description, weekReport.share_pic);
                StudyReport.StudyFile studyFile = new StudyReport.StudyFile(studyReport.url, studyReport.share_title, studyReport.share_description, studyReport.share_pic);
                StudyReport report = new StudyReport(thisWeekReport, studyFile);
                StudyReportPresenter.this.view.showReport(report);
            }
        }));
    }
}
