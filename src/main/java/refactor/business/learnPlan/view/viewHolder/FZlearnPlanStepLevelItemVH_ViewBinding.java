/*
 * Binds the level cell holder. The icon, level text and check mark are looked up in the source
 * view as required views of the given types and stored in the holder. unbind nulls them.
 */
package refactor.business.learnPlan.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZlearnPlanStepLevelItemVH_ViewBinding implements Unbinder {
  private FZlearnPlanStepLevelItemVH target;

  public FZlearnPlanStepLevelItemVH_ViewBinding(FZlearnPlanStepLevelItemVH target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the view is missing or has the wrong type.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.textLevel = Utils.findRequiredViewAsType(source, R.id.textLevel, "field 'textLevel'", TextView.class);
    target.viewCheck = Utils.findRequiredViewAsType(source, R.id.viewCheck, "field 'viewCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZlearnPlanStepLevelItemVH target = this.target;
    // After the first unbind target is null, so a second call throws here.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgIcon = null;
    target.textLevel = null;
    target.viewCheck = null;
  }
}
