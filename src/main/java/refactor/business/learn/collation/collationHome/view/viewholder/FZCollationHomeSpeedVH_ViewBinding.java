/*
 * Puts the FZCollationSpeedBar with id speedBar into FZCollationHomeSpeedVH.speedBar and sets it
 * to null in unbind. target marks whether the binding is live, so unbind may run only once.
 */
package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.business.learn.collation.collationHome.view.FZCollationSpeedBar;

public class FZCollationHomeSpeedVH_ViewBinding implements Unbinder {
  private FZCollationHomeSpeedVH target;

  public FZCollationHomeSpeedVH_ViewBinding(FZCollationHomeSpeedVH target, View source) {
    this.target = target;

    // The lookup fails if the view is missing or is not an FZCollationSpeedBar.
    target.speedBar = Utils.findRequiredViewAsType(source, R.id.speedBar, "field 'speedBar'", FZCollationSpeedBar.class);
  }

  @Override
  public void unbind() {
    FZCollationHomeSpeedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.speedBar = null;
  }
}
