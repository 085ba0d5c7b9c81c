/*
 * Assigns FZDiscussVH's spacer, switch bar and content container from the inflated source by id
 * through ButterKnife's Utils, and nulls them again in unbind.
 */
package refactor.business.circle.topic.vh;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZDiscussVH_ViewBinding implements Unbinder {
  private FZDiscussVH target;

  public FZDiscussVH_ViewBinding(FZDiscussVH target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent, so the layout must contain all three ids.
    target.viewHold = Utils.findRequiredView(source, R.id.view_hold, "field 'viewHold'");
    target.laySwitch = Utils.findRequiredViewAsType(source, R.id.lay_top_switch, "field 'laySwitch'", ViewGroup.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FZDiscussVH target = this.target;
    // A second unbind fails fast here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHold = null;
    target.laySwitch = null;
    target.layContent = null;
  }
}
