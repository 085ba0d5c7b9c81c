/*
 * Assigns the three view fields of a FZStudyCourseVH from a root view and nulls them on unbind.
 * viewBg is looked up as a plain View because only its layout params are used, while the other two
 * are type-checked. A second unbind throws IllegalStateException.
 */
package refactor.business.main.study.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZStudyCourseVH_ViewBinding implements Unbinder {
  private FZStudyCourseVH target;

  public FZStudyCourseVH_ViewBinding(FZStudyCourseVH target, View source) {
    this.target = target;

    target.viewBg = Utils.findRequiredView(source, R.id.viewBg, "field 'viewBg'");
    target.coverImg = Utils.findRequiredViewAsType(source, R.id.coverImg, "field 'coverImg'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
  }

  @Override
  public void unbind() {
    FZStudyCourseVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBg = null;
    target.coverImg = null;
    target.titleText = null;
  }
}
