/*
 * Binds the seven views of a student-task row to the holder's fields, and clears them again. The
 * constructor looks up each id in the row view and casts it to its field type. unbind nulls the
 * same fields and may run only once per binding.
 */
package refactor.business.schoolClass.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZStudentTaskAdapter$StudentTaskViewHolder_ViewBinding implements Unbinder {
  private FZStudentTaskAdapter.StudentTaskViewHolder target;

  /**
   * Every lookup is required, so a layout without one of these ids fails here instead of leaving a
   * null field. view_line is kept as a plain View with no cast.
   */
  public FZStudentTaskAdapter$StudentTaskViewHolder_ViewBinding(
      FZStudentTaskAdapter.StudentTaskViewHolder target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCompleted = Utils.findRequiredViewAsType(source, R.id.tv_completed, "field 'mTvCompleted'", TextView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'mTvScore'", TextView.class);
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvDo = Utils.findRequiredViewAsType(source, R.id.tv_do, "field 'mTvDo'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'mTvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    FZStudentTaskAdapter.StudentTaskViewHolder target = this.target;
    // A second call throws, because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvName = null;
    target.mTvCompleted = null;
    target.mTvScore = null;
    target.mViewLine = null;
    target.mTvDo = null;
    target.mTvTag = null;
  }
}
