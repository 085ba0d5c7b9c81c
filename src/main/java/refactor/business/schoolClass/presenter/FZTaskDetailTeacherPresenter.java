/*
 * Presents a teacher's view of one task, keyed by the task_id read once from the
 * FZTeacherTaskDetail given to the constructor. It loads the task report and the full teacher
 * detail, and it removes a member and then reloads that detail so the view shows the change. When
 * subscribed for a task whose task_type is 1, it also loads the great-show list and selects its
 * first entry. Each request joins the inherited subscriptions collection and its result goes to
 * the view.
 */
package refactor.business.schoolClass.presenter;

import android.util.Log;

import com.fz.lib.utils.FZUtils;

import java.util.ArrayList;
import java.util.List;

import refactor.business.schoolClass.contract.FZTaskDetailTeacherContract$IPresenter;
import refactor.business.schoolClass.contract.FZTaskDetailTeacherContract$IView;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZTaskReportDetail;
import refactor.business.schoolClass.model.bean.FZTeacherTaskDetail;
import refactor.business.schoolClass.view.viewHolder.GreatShowOwnerVH;
import refactor.business.schoolClass.view.viewHolder.GreatShowVH;
import refactor.common.base.FZBasePresenter;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZTaskDetailTeacherPresenter extends FZBasePresenter implements FZTaskDetailTeacherContract$IPresenter {
    private final FZTaskDetailTeacherContract$IView view;
    private final FZSchoolClassModel schoolClassModel;
    private final String taskId;
    private FZTeacherTaskDetail taskDetail;

    /**
     * taskDetail must be non-null, since task_id is read from it right away. The stored reference
     * is read again only in subscribe.
     */
    public FZTaskDetailTeacherPresenter(FZTaskDetailTeacherContract$IView view, FZTeacherTaskDetail taskDetail
    ) {
        this.view = view;
        schoolClassModel = new FZSchoolClassModel();
        taskId = taskDetail.task_id;
        this.taskDetail = taskDetail;
    }

    @Override
    public void loadTaskReport() {
        // Report data reaches the view with no status check. An error is passed to super and also
        // logged under a fixed tag.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTaskReport(taskId),
                new FZNetBaseSubscriber<FZResponse<FZTaskReportDetail>>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                        Log.e("练习报告",s);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZTaskReportDetail> taskReportDetailFZResponse) {
                        super.onSuccess(taskReportDetailFZResponse);

                        view.showTaskReport(taskReportDetailFZResponse.data);

                    }
                }));
    }
    /**
     * Reloads the teacher task detail. removeTaskMember calls it to refresh the view after a change.
     */
    public void loadTeacherTaskDetail(){
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getTeacherTaskDetail(taskId),
                new FZNetBaseSubscriber<FZResponse<FZTeacherTaskDetail>>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);

                    }

                    @Override
                    public void onSuccess(FZResponse<FZTeacherTaskDetail> listFZResponse) {
                        super.onSuccess(listFZResponse);

                        // The view is handed the whole fresh detail object. The taskDetail field
                        // keeps the one given to the constructor.
                        view.showTeacherTaskDetail(listFZResponse.data);

                    }
                }));
    }

    /**
     * Sends uid and memberId through removeTaskMember for this task. Only a successful reply
     * triggers the detail reload.
     */
    @Override
    public void removeTaskMember(String uid, String memberId) {

        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.removeTaskMember(taskId,uid,memberId),
                new FZNetBaseSubscriber<FZResponse>() {
                    @Override
                    public void showErrorToast(String s) {
                        super.showErrorToast(s);
                    }

                    @Override
                    public void onSuccess(FZResponse fzResponse) {
                        super.onSuccess(fzResponse);
                        loadTeacherTaskDetail();
                    }
                }));
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Only task_type 1 fetches great shows. For other types subscribe adds nothing beyond
        // super.subscribe().
        if (taskDetail != null && taskDetail.task_type == 1) {
            subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getGreatShows(taskId),
                    new FZNetBaseSubscriber<FZResponse<List<GreatShowVH.GreatShow>>>() {
                        @Override
                        public void onSuccess(FZResponse<List<GreatShowVH.GreatShow>> listFZResponse) {
                            super.onSuccess(listFZResponse);
                            List<GreatShowVH.GreatShow> shows = listFZResponse.data;
                            if (FZUtils.isListNotEmpty(shows)) {
                                // Each show's list gets a new GreatShowOwner inserted at index 0,
                                // and a list is created first if it is null. Example: a show with
                                // owners [a, b] becomes [new owner, a, b], and one with a null
                                // list becomes [new owner].
                                for (GreatShowVH.GreatShow s : shows) {
                                    if (s.getList() == null) {
                                        s.setList(new ArrayList<>());
                                    }
                                    s.getList().add(0, new GreatShowOwnerVH.GreatShowOwner());
                                }
                                view.showShows(shows);
                                // This is reached only when isListNotEmpty passed, so get(0) has
                                // an element. The first show is marked selected after the whole
                                // list goes to the view, and its list, including the inserted
                                // entry, is shown as the owner list.
                                shows.get(0).setSelected(true);
                                view.showOwnerShows(shows.get(0).getList());
                            }

                        }

                        // Errors for this request are dropped, because there is no super call and
                        // so no toast.
                        @Override
                        public void showErrorToast(String s) {
                        }

                    }));
        }
    }
}
