/*
 * Assigns the six view fields of a FZCourseListVH from views found under a given root, and clears
 * them again. The constructor must run before updateView touches the fields, and after unbind
 * those fields are null.
 */
package refactor.business.main.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCourseListVH_ViewBinding implements Unbinder {
  private FZCourseListVH target;

  /**
   * Every lookup is required: findRequiredViewAsType throws if the id is missing under source or
   * the view is of another type, and the quoted field name goes into that error.
   */
  public FZCourseListVH_ViewBinding(FZCourseListVH target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textPrice = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'textPrice'", TextView.class);
    target.textBuyNum = Utils.findRequiredViewAsType(source, R.id.textBuyNum, "field 'textBuyNum'", TextView.class);
    target.textIsBuy = Utils.findRequiredViewAsType(source, R.id.textIsBuy, "field 'textIsBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    FZCourseListVH target = this.target;
    // A second call finds target already null and throws, so unbind can be called at most once for
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.textName = null;
    target.textTime = null;
    target.textPrice = null;
    target.textBuyNum = null;
    target.textIsBuy = null;
  }
}
