/*
 * Binds FZCourseNatureChildVH's imgBg and textName to views found by id in the source view,
 * failing with the quoted field name if a view is missing or has the wrong type. unbind then
 * clears both fields.
 */
package refactor.business.main.courseFilter.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCourseNatureChildVH_ViewBinding implements Unbinder {
  private FZCourseNatureChildVH target;

  public FZCourseNatureChildVH_ViewBinding(FZCourseNatureChildVH target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZCourseNatureChildVH target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.textName = null;
  }
}
