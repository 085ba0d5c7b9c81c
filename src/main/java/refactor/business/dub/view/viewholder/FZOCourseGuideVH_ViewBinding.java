/*
 * Looks up the background image and tip text of a FZOCourseGuideVH by resource id and type from a
 * root view, failing at bind time if either is missing, and clears both fields on unbind.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZOCourseGuideVH_ViewBinding implements Unbinder {
  private FZOCourseGuideVH target;

  public FZOCourseGuideVH_ViewBinding(FZOCourseGuideVH target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.textTip = Utils.findRequiredViewAsType(source, R.id.textTip, "field 'textTip'", TextView.class);
  }

  @Override
  public void unbind() {
    FZOCourseGuideVH target = this.target;
    // A second unbind fails here because target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.textTip = null;
  }
}
