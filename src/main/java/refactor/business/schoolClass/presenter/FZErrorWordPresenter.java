/*
 * Shows one student's results for one task and handles the related teacher actions. subscribe
 * loads error-word data. loadErrorWords fills taskDetails and the detail views. remindStudent,
 * commitTeacherComment and loadUnmasteredWords act on the same taskId and studentId. If no
 * studentId was given, the loading methods fill in the logged-in user's uid and keep it, and
 * setStudentId can switch the student later. The constructor registers this presenter with the
 * view.
 */
package refactor.business.schoolClass.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.feizhu.publicutils.ToastUtils;
import com.fz.peiyin.R;

import java.util.ArrayList;
import java.util.List;

import refactor.FZApplicationCompat;
import refactor.business.schoolClass.contract.FZErrorWordContract$Presenter;
import refactor.business.schoolClass.contract.FZErrorWordContract$View;
import refactor.business.schoolClass.model.FZSchoolClassModel;
import refactor.business.schoolClass.model.bean.FZErrorWord;
import refactor.business.schoolClass.model.bean.FZStudentTaskDetail;
import refactor.business.schoolClass.model.bean.FZTeacherCommitResult;
import refactor.business.schoolClass.model.bean.FZUnMasterWordInfo;
import refactor.common.base.FZBasePresenter;
import refactor.common.login.FZLoginManager;
import refactor.service.net.FZNetBaseSubscriber;
import refactor.service.net.FZNetBaseSubscription;
import refactor.service.net.FZResponse;

public class FZErrorWordPresenter extends FZBasePresenter implements FZErrorWordContract$Presenter {

    FZErrorWordContract$View view;
    FZSchoolClassModel schoolClassModel;
    /**
     * Sent as given to most requests. It must be numeric for loadUnmasteredWords, which parses it
     * as an int.
     */
    String taskId;
    String studentId;
    /**
     * Filled only by loadErrorWords, which empties it before each request.
     */
    List<FZStudentTaskDetail.TaskDetail> taskDetails = new ArrayList<>();
    /**
     * Only read back through isReadOnly.
     */
    private boolean readOnly;
    /**
     * Becomes true only in setStudentId and is reported by isModified.
     */
    private boolean modified;
    private String groupId;


    public FZErrorWordPresenter(FZErrorWordContract$View view, String taskId, String studentId, boolean readOnly) {
        this.view = view;
        this.taskId = taskId;
        this.studentId = studentId;
        schoolClassModel = new FZSchoolClassModel();
        this.view.setPresenter(this);
        this.readOnly = readOnly;
    }

    private void loadErrorWord() {
        // A null or empty studentId is replaced by the logged-in uid and stored, so later requests
        // use it too. loadErrorWords checks only for null, so an empty id survives there if that
        // method runs first.
        if (studentId == null || TextUtils.isEmpty(studentId)) {
            studentId = "" + FZLoginManager.getInstance().getUser().uid;
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getErrorWord(taskId, studentId), new FZNetBaseSubscriber<FZResponse<FZErrorWord>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZErrorWord> fzResponse) {
                super.onSuccess(fzResponse);
                // The data is passed to the view without a status check.
                view.showErrorWord(fzResponse.data);
            }
        }));
    }

    @Override
    public String getTaskId() {
        return taskId;
    }

    @Override
    public void loadErrorWords() {
        taskDetails.clear();
        if (studentId == null) {
            studentId = "" + FZLoginManager.getInstance().getUser().uid;
        }
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getStudentTaskDetail(taskId, studentId), new FZNetBaseSubscriber<FZResponse<FZStudentTaskDetail>>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse<FZStudentTaskDetail> fzResponse) {
                super.onSuccess(fzResponse);
                // On status 1, data must be non-null. Its list is added only when present, but the
                // three view calls run in any case.
                if (fzResponse.status == 1) {
                    if (fzResponse.data.list != null) {
                        taskDetails.addAll(fzResponse.data.list);
                    }
                    view.showTaskDetail(fzResponse.data);
                    view.showWordTrains(fzResponse.data.word_train_list);
                    view.showWordInfo(fzResponse.data.comment_type,fzResponse.data.comment,fzResponse.data.comment_duration);
                }
            }
        }));
    }

    @Override
    public void remindStudent() {
        // The success toast appears for any response that reaches onSuccess.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getUserTaskStatus(taskId,studentId), new FZNetBaseSubscriber<FZResponse>() {
            @Override
            public void showErrorToast(String msg) {
                super.showErrorToast(msg);
            }

            @Override
            public void onSuccess(FZResponse fzResponse) {
                super.onSuccess(fzResponse);
                view.showToast(R.string.teacher_remind_work_success);
            }
        }));
    }

    @Override
    public void commitTeacherComment(String commentType, String comment, int duration) {
        // Sends the caller's comment type and comment together with the stored studentId for the
        // current task.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.commitTeacherComment(taskId, commentType, comment, studentId, duration),
                new FZNetBaseSubscriber<FZResponse<FZTeacherCommitResult>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showCommitResult(false,null);
                    }

                    @Override
                    public void onSuccess(FZResponse<FZTeacherCommitResult> fzResponse) {
                        super.onSuccess(fzResponse);
                        // data is converted to a string before the status is checked, so it must
                        // be non-null even on a failed status.
                        Log.e("评语",fzResponse.data.toString());
                        // Status 1 shows a toast and reports success. Any other status shows the
                        // server's msg and reports failure with whatever data arrived.
                        if(fzResponse.status == 1) {
                            ToastUtils.show(FZApplicationCompat.getContext(), "评论成功");
                            view.showCommitResult(true,fzResponse.data);
                        }else{
                            ToastUtils.show(FZApplicationCompat.getContext(), fzResponse.msg);
                            view.showCommitResult(false,fzResponse.data);
                        }
                    }
                }));
    }

    @Override
    public String getGroupId() {
        return groupId;
    }

    @Override
    public boolean isModified() {
        return modified;
    }

    @Override
    public void loadUnmasteredWords() {
        // Both ids are parsed here, so a null or non-numeric value throws NumberFormatException in
        // the caller before any request is sent.
        subscriptions.add(FZNetBaseSubscription.subscribe(schoolClassModel.getUnMasterWords(Integer.parseInt(taskId), Integer.parseInt(studentId)),
                new FZNetBaseSubscriber<FZResponse<List<FZUnMasterWordInfo>>>() {
                    @Override
                    public void showErrorToast(String msg) {
                        super.showErrorToast(msg);
                        view.showUnmasteredWords(null);
                    }

                    @Override
                    public void onSuccess(FZResponse<List<FZUnMasterWordInfo>> fzResponse) {
                        super.onSuccess(fzResponse);
                        // A status-1 response with an empty list, or any other status, leaves the
                        // view untouched. The error path passes null instead.
                        if(fzResponse.status == 1&&fzResponse.data.size()>0){
                            view.showUnmasteredWords(fzResponse.data);
                        }
                    }
                }));
    }

    @Override
    public boolean isReadOnly() {
        return readOnly;
    }

    public void setStudentId(String studentId) {
        // Later requests use this student. Nothing is reloaded here, and modified stays true from
        // then on.
        this.studentId = studentId;
        this.modified = true;
    }

    @Override
    public void subscribe() {
        super.subscribe();
        // Runs after the base subscribe, so each subscribe call loads the error-word data again.
        loadErrorWord();
    }
}
