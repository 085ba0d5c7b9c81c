/*
 * Binds the avatar image and name text of a FZOCourseFinishedVH from a root view by resource id
 * and type, and nulls both fields on unbind.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZOCourseFinishedVH_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call throws instead of silently running twice.
   */
  private FZOCourseFinishedVH target;

  public FZOCourseFinishedVH_ViewBinding(FZOCourseFinishedVH target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZOCourseFinishedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.textName = null;
  }
}
