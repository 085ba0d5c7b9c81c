/*
 * Binds the cover image, title, lock overlay, level text and ad label of a FZOCourseRelatedVH from
 * a root view. Each one is looked up by resource id and checked against its widget type, so a
 * layout lacking one fails when the binding is built. unbind nulls all five fields and can be
 * called once.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZOCourseRelatedVH_ViewBinding implements Unbinder {
  private FZOCourseRelatedVH target;

  public FZOCourseRelatedVH_ViewBinding(FZOCourseRelatedVH target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.imgBg, "field 'imgBg'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.viewLock = Utils.findRequiredViewAsType(source, R.id.viewLock, "field 'viewLock'", FrameLayout.class);
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.textLevel, "field 'textLevel'", TextView.class);
    target.textAD = Utils.findRequiredViewAsType(source, R.id.textAD, "field 'textAD'", TextView.class);
  }

  @Override
  public void unbind() {
    FZOCourseRelatedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the already-cleared check above.
    this.target = null;

    target.imgBg = null;
    target.textTitle = null;
    target.viewLock = null;
    target.textLevel = null;
    target.textAD = null;
  }
}
