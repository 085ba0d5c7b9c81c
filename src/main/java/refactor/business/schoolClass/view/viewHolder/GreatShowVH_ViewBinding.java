/*
 * Connects a GreatShowVH to its inflated card by assigning the cover, title, mask and select
 * views, and unbind clears them again. The mask and select views are fetched as plain Views with
 * no type check.
 */
package refactor.business.schoolClass.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class GreatShowVH_ViewBinding implements Unbinder {
  private GreatShowVH target;

  /**
   * Each lookup throws if source lacks the id, so the card layout must contain all four views.
   */
  public GreatShowVH_ViewBinding(GreatShowVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'mTvCourseTitle'", TextView.class);
    target.mImgMask = Utils.findRequiredView(source, R.id.img_mask, "field 'mImgMask'");
    target.mViewSelect = Utils.findRequiredView(source, R.id.view_select, "field 'mViewSelect'");
  }

  @Override
  public void unbind() {
    GreatShowVH target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvCourseTitle = null;
    target.mImgMask = null;
    target.mViewSelect = null;
  }
}
