/*
 * Binds FZTopicHotVH's spacer, switch bar, arrow image and content container. The switch bar calls
 * onLaySwitchClick through a debounced listener that drops rapid repeat taps. unbind nulls the
 * holder's fields and removes that listener.
 */
package refactor.business.circle.topic.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTopicHotVH_ViewBinding implements Unbinder {
  private FZTopicHotVH target;

  /**
   * Held so unbind can detach the listener after the holder's field has been nulled.
   */
  private View laySwitchView;

  public FZTopicHotVH_ViewBinding(final FZTopicHotVH target, View source) {
    this.target = target;

    target.viewHold = Utils.findRequiredView(source, R.id.view_hold, "field 'viewHold'");
    View view;
    // The switch bar view serves both as the laySwitch field, cast to ViewGroup, and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.lay_top_switch, "field 'laySwitch' and method 'onLaySwitchClick'");
    target.laySwitch = Utils.castView(view, R.id.lay_top_switch, "field 'laySwitch'", ViewGroup.class);
    laySwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onLaySwitchClick(clickedView);
      }
    });
    target.imgSwitch = Utils.findRequiredViewAsType(source, R.id.img_switch, "field 'imgSwitch'", ImageView.class);
    target.layContent = Utils.findRequiredViewAsType(source, R.id.lay_content, "field 'layContent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FZTopicHotVH target = this.target;
    // A repeated unbind throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewHold = null;
    target.laySwitch = null;
    target.imgSwitch = null;
    target.layContent = null;

    // Removing the listener drops its reference to the holder.
    laySwitchView.setOnClickListener(null);
    laySwitchView = null;
  }
}
