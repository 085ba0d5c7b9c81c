/*
 * Looks up the five lesson-row views of SynchronizeExerciseLessonViewHolder by id and assigns them
 * to its fields; unbind sets them all back to null.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class SynchronizeExerciseLessonViewHolder_ViewBinding implements Unbinder {
  private SynchronizeExerciseLessonViewHolder target;

  public SynchronizeExerciseLessonViewHolder_ViewBinding(SynchronizeExerciseLessonViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, naming the quoted field, if the id is absent or the view has the wrong
    // type.
    target.mLessonTitle = Utils.findRequiredViewAsType(source, R.id.lesson_title, "field 'mLessonTitle'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mStar = Utils.findRequiredViewAsType(source, R.id.star, "field 'mStar'", ImageView.class);
    target.mCount = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'", TextView.class);
    target.mCountNum = Utils.findRequiredViewAsType(source, R.id.count_num, "field 'mCountNum'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizeExerciseLessonViewHolder target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLessonTitle = null;
    target.mDescription = null;
    target.mStar = null;
    target.mCount = null;
    target.mCountNum = null;
  }
}
