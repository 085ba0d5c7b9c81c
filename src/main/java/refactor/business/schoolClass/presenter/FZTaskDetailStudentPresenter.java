/*
 * Presents a student's view of a class task: it fetches task templates, phonetic explanations, the
 * task's item list and, once every item is submitted, a fuller report plus the course list for
 * that report's grade. Each request is wrapped by FZNetBaseSubscription.subscribe and added to the
 * inherited subscriptions collection, and each result goes to the view passed to the constructor.
 * loadTaskDetail drives a chain: its success can call loadStudentTaskDetail, whose success calls
 * loadCoursesByGrade. The progress indicator shown at the start of that chain is hidden at
 * whichever step ends it.
 */
package refactor.business.schoolClass.presenter;

import android.util.Log;

import java.util.List;

import refactor.business.main.soundRectifying.model.FZSoundRectifyingModel;
import refactor.business.main.soundRectifying.model.bean.FZPhoneticExplains;
import refactor.business.schoolClass.contract.FZTaskDetailStudentContract$IPresenter;
import refactor.business.schoolClass.contract.FZTaskDetailStudentContract$IView;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.ClassCourse;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetailBean;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZTaskDetailStudentPresenter extends FZBasePresenter implements FZTaskDetailStudentContract$IPresenter {
    private FZTaskDetailStudentContract$IView view;
    private FZSchoolClassModel schoolClassModel;
    private FZSoundRectifyingModel soundRectifyingModel;

    /**
     * Each presenter creates its own model instances, and the constructor starts no request.
     */
    public FZTaskDetailStudentPresenter(FZTaskDetailStudentContract$IView view) {
        this.view = view;
        schoolClassModel = new FZSchoolClassModel();
        soundRectifyingModel = new FZSoundRectifyingModel();

    }

    @Override
    public void loadTaskTemplate() {
        // The reply is only written to the log from its msg field and never reaches the view.
        // showErrorToast is overridden with an empty body and no super call, so a failure here
        // shows no toast.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTaskTemplate(),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void onSuccess(FZResponse listFZResponse) {
                        super.onSuccess(listFZResponse);
                        Log.e("uploadVoicePractice",listFZResponse.msg);
                    }

                    @Override
                    public void showErrorToast(String s) {

                    }
                }));
    }

    @Override
    public void loadPhoneticExplains() {
        subscriptions.add(FZNetBaseSubscription.subscribe(soundRectifyingModel.getPhoneticExplains(),
                new FZNetBaseSubscriber<FZResponse<FZPhoneticExplains>>() {
                    @Override
                    public void onSuccess(FZResponse<FZPhoneticExplains> fzPhoneticExplainsFZResponse) {
                        // Only the explains field of the response data reaches the view, and
                        // unlike loadTaskDetail there is no status check.
                        view.showPhoneticExplains(fzPhoneticExplainsFZResponse.data.explains);
                    }
                }));
    }

    /**
     * Loads the student's task. The full detail is fetched only when every item has been
     * submitted.
     */
    @Override
    public void loadTaskDetail(String taskId, String userId) {

        // Progress is hidden on error, on a null list, when the list is empty, when some item is
        // unsubmitted, or by loadStudentTaskDetail.
        view.showProgress();
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getStudentTaskDetail(taskId, userId),
                new FZNetBaseSubscriber<FZResponse<FZStudentTaskDetail>>() {

                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                        view.hideProgress();
                    }

                    @Override
                    public void onSuccess(FZResponse<FZStudentTaskDetail> listFZResponse) {
                        super.onSuccess(listFZResponse);
                        // A null list hides progress at once. With status 1 the inner non-null
                        // check then skips everything else, so the view gets no task data.
                        if (listFZResponse.data.list == null) {
                            view.hideProgress();
                        }
                        if (listFZResponse.status == 1) {
                            if (listFZResponse.data.list != null) {
                                view.setClassId(listFZResponse.data.group_id);
                                view.showTaskDetails(listFZResponse.data.list, listFZResponse.data.isTaskFreeGrade(), listFZResponse.data.remark);
                                view.setClassStar(listFZResponse.data.is_star);
                                List<FZStudentTaskDetail.TaskDetail> taskDetails = listFZResponse.data.list;
                                // The outer check already excludes null, so this return is taken
                                // only for an empty list, which ends the flow with progress
                                // hidden.
                                if (taskDetails == null || taskDetails.size() == 0) {
                                    view.hideProgress();
                                    return;
                                }
                                // Counts items whose show_id is 0, which are treated as not
                                // submitted. Example: show_ids [12, 0, 7] give notSubmit = 1, so
                                // the view gets a null student detail and the second request is
                                // skipped. Show_ids [12, 5] give 0, so the flow chains to
                                // loadStudentTaskDetail, which then hides the progress.
                                int notSubmit = 0;
                                for (int i = 0; i < taskDetails.size(); i++) {
                                    FZStudentTaskDetail.TaskDetail taskDetail = taskDetails.get(i);
                                    if (taskDetail.show_id == 0) {
                                        notSubmit++;
                                    }
                                }
                                if (notSubmit == 0) {// every item has a show
                                    loadStudentTaskDetail(taskId, userId);
                                } else {// some items have no show yet
                                    // In this branch the view receives null for the report detail
                                    // and the progress indicator is closed here.
                                    view.showStudentTaskDetail(null);
                                    view.hideProgress();
                                }

                            }
                        }
                    }
                }));
    }

    public void loadCoursesByGrade(String grade) {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getClassCourses(grade),
                new FZNetBaseSubscriber<FZResponse<List<ClassCourse>>>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<ClassCourse>> listFZResponse) {
                        super.onSuccess(listFZResponse);
                        // The response data list goes straight to the view with no status check.
                        // showErrorToast only delegates to super.
                        view.showCourses(listFZResponse.data);
                    }
                }));
    }

    /**
     * Second request, chained from loadTaskDetail once every item has a show. On success it also
     * loads the courses for the grade in the response.
     */
    public void loadStudentTaskDetail(String taskId, String userId) {
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getStudentReportDetail(taskId, userId),
                new FZNetBaseSubscriber<FZResponse<FZStudentTaskDetailBean>>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                        view.hideProgress();

                    }

                    @Override
                    public void onSuccess(FZResponse<FZStudentTaskDetailBean> listFZResponse) {
                        super.onSuccess(listFZResponse);
                        // Progress is hidden on any successful reply before the status is checked,
                        // so a status other than 1 still clears it but shows nothing.
                        view.hideProgress();

                        if (listFZResponse.status == 1) {
                            // With status 1 the error view is hidden and the detail is shown. The
                            // grade from the same data then starts the course request, which is
                            // the last link of the chain.
                            view.setErrorVisible(false);
                            FZStudentTaskDetailBean fzStudentTaskDetail = listFZResponse.data;
                            view.showStudentTaskDetail(fzStudentTaskDetail);
                            loadCoursesByGrade(listFZResponse.data.grade);
                            view.hideProgress();
                        }
                    }
                }));
    }
}
