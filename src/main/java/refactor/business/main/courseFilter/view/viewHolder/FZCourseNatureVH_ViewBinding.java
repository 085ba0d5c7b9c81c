/*
 * Binds FZCourseNatureVH's textName to the view with id textName in the source view, failing with
 * the field name if it is missing or of another type. unbind clears the field.
 */
package refactor.business.main.courseFilter.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCourseNatureVH_ViewBinding implements Unbinder {
  private FZCourseNatureVH target;

  public FZCourseNatureVH_ViewBinding(FZCourseNatureVH target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZCourseNatureVH target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
  }
}
