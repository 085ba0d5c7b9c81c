/*
 * Binds the views of a class fragment's layout into its fields and clears them again. The
 * constructor looks up each view id in the source view and assigns it to the matching field on the
 * target fragment. unbind then nulls the same ten fields and drops the target reference, so it can
 * run only once per binding instance.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZClassStudentClientFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that is how a second unbind
   * call is detected.
   */
  private FZClassStudentClientFragment target;

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes Utils throw, with
   * the quoted field description in the message, so the layout must contain all ten ids with the
   * listed view types.
   */
  public FZClassStudentClientFragment_ViewBinding(FZClassStudentClientFragment target, View source) {
    this.target = target;

    target.mRecyclerViewClasses = Utils.findRequiredViewAsType(source, R.id.fz_class_recycler, "field 'mRecyclerViewClasses'", RecyclerView.class);
    target.mTvAddClass = Utils.findRequiredViewAsType(source, R.id.tv_add_class, "field 'mTvAddClass'", TextView.class);
    target.mLayoutClassInfo = Utils.findRequiredViewAsType(source, R.id.layout_class_info, "field 'mLayoutClassInfo'", RelativeLayout.class);
    target.mTvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'mTvClassCode'", TextView.class);
    target.mTvClassSetting = Utils.findRequiredViewAsType(source, R.id.tv_class_setting, "field 'mTvClassSetting'", TextView.class);
    target.mRecyclerViewTasks = Utils.findRequiredViewAsType(source, R.id.fz_task_recycler, "field 'mRecyclerViewTasks'", FZSwipeRefreshRecyclerView.class);
    target.mTvInvideStudent = Utils.findRequiredViewAsType(source, R.id.tv_invide_student, "field 'mTvInvideStudent'", TextView.class);
    target.mTvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num, "field 'mTvClassNum'", TextView.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mLayoutTasksEmpty = Utils.findRequiredViewAsType(source, R.id.layout_tasks_empty, "field 'mLayoutTasksEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZClassStudentClientFragment target = this.target;
    // A second unbind call throws here rather than silently doing nothing, because the first call
    // already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerViewClasses = null;
    target.mTvAddClass = null;
    target.mLayoutClassInfo = null;
    target.mTvClassCode = null;
    target.mTvClassSetting = null;
    target.mRecyclerViewTasks = null;
    target.mTvInvideStudent = null;
    target.mTvClassNum = null;
    target.mLayoutContent = null;
    target.mLayoutTasksEmpty = null;
  }
}
