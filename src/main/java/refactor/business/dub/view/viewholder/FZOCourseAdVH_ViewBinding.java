/*
 * Assigns the ad banner's five views to the holder when built, and nulls them on the first unbind;
 * any later unbind throws.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZOCourseAdVH_ViewBinding implements Unbinder {
  private FZOCourseAdVH target;

  public FZOCourseAdVH_ViewBinding(FZOCourseAdVH target, View source) {
    this.target = target;

    target.imgAd = Utils.findRequiredViewAsType(source, R.id.imgAd, "field 'imgAd'", ImageView.class);
    target.textAdTitle = Utils.findRequiredViewAsType(source, R.id.textAdTitle, "field 'textAdTitle'", TextView.class);
    // The target here is the subclass's own rootView field, bound to R.id.rootView. The base
    // class's rootView is a separate field.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
    target.layoutAd = Utils.findRequiredViewAsType(source, R.id.layoutAd, "field 'layoutAd'", RelativeLayout.class);
    // findRequiredView does no type cast, because the divider field is a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    FZOCourseAdVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAd = null;
    target.textAdTitle = null;
    target.rootView = null;
    target.layoutAd = null;
    target.divider = null;
  }
}
