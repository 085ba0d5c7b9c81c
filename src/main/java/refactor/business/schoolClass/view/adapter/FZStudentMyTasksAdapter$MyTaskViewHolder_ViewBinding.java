/*
 * Connects the views of a task row layout to the fields of
 * FZStudentMyTasksAdapter.MyTaskViewHolder, and later detaches them. The constructor looks up each
 * view id in the row and stores it in the holder, and failing on any id that is missing. unbind
 * may run only once. It nulls every field it set and then refuses any second call.
 */
package refactor.business.schoolClass.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZStudentMyTasksAdapter$MyTaskViewHolder_ViewBinding implements Unbinder {
  private FZStudentMyTasksAdapter.MyTaskViewHolder target;

  public FZStudentMyTasksAdapter$MyTaskViewHolder_ViewBinding(FZStudentMyTasksAdapter.MyTaskViewHolder target, View source) {
    this.target = target;

    // Each string only names the field in the error that is raised when the view cannot be found
    // or cast.
    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'mTvCompleted'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    // mViewLine is a plain View, so it is found without a type cast.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvDo = Utils.findRequiredViewAsType(source, R.id.tv_do, "field 'mTvDo'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
    target.mTvExerciseProgress = Utils.findRequiredViewAsType(source, R.id.tv_exercise_progress, "field 'mTvExerciseProgress'", TextView.class);
    target.mLayoutCompleteText = Utils.findRequiredViewAsType(source, R.id.layout_complete_text, "field 'mLayoutCompleteText'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZStudentMyTasksAdapter.MyTaskViewHolder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The saved target is cleared before its fields are nulled, so the binding holds no reference
    // to the holder after this.
    this.target = null;

    target.mImgCover = null;
    target.mTvName = null;
    target.mTvCompleted = null;
    target.mTvScore = null;
    target.mViewLine = null;
    target.mTvDo = null;
    target.mTvTag = null;
    target.mTvExerciseProgress = null;
    target.mLayoutCompleteText = null;
  }
}
