package refactor.business.schoolClass.contract;

import java.util.List;

import refactor.business.schoolClass.model.bean.FZTaskReportDetail;
import refactor.business.schoolClass.model.bean.FZTeacherTaskDetail;
import refactor.business.schoolClass.view.viewHolder.GreatShowOwnerVH;
import refactor.business.schoolClass.view.viewHolder.GreatShowVH;
import refactor.common.base.FZIBaseView;

/**
 * Teacher task page view; the set-star dialog, other comments, the teacher's own comments and the
 * report each have their own call.
 */
public interface FZTaskDetailTeacherContract$IView extends FZIBaseView<FZTaskDetailTeacherContract$IPresenter> {
    void showTeacherTaskDetail(FZTeacherTaskDetail taskDetail);

    /**
     * 显示设置班级之星的对话框
     */
    void showSetStarDialog(FZTeacherTaskDetail.FZStudentInfo studentInfo);

    /**
     * 显示除老师以外的其他评论
     */
    void showShows(List<GreatShowVH.GreatShow> shows);

    /**
     * 显示老师的评论
     */
    void showOwnerShows(List<GreatShowOwnerVH.GreatShowOwner> ownerShows);

    /**
     * Report is shown on its own, separate from showTeacherTaskDetail.
     */
    void showTaskReport(FZTaskReportDetail taskReport);
}
