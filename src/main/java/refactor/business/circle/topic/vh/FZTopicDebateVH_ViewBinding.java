/*
 * Binds FZTopicDebateVH's percent bar, two percent labels and two vote images from the inflated
 * source. Clicks on the images are routed to onPositiveClick and onNegativeClick through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks. The two image views
 * are also held here so unbind can detach their listeners after clearing the holder's fields.
 */
package refactor.business.circle.topic.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTopicDebateVH_ViewBinding implements Unbinder {
  private FZTopicDebateVH target;

  /**
   * Held only so unbind can remove the listener after the holder's own field has been nulled.
   */
  private View imgPositiveView;

  private View imgNegativeView;

  public FZTopicDebateVH_ViewBinding(final FZTopicDebateVH target, View source) {
    this.target = target;

    target.layDebatePercent = Utils.findRequiredViewAsType(source, R.id.lay_debate_percent, "field 'layDebatePercent'", ViewGroup.class);
    target.tvPercentPositive = Utils.findRequiredViewAsType(source, R.id.tv_percent_positive, "field 'tvPercentPositive'", TextView.class);
    target.tvPercentNegative = Utils.findRequiredViewAsType(source, R.id.tv_percent_negative, "field 'tvPercentNegative'", TextView.class);
    View view;
    // The view is looked up once, cast to ImageView for the field and reused for the listener, so
    // both refer to the same object.
    view = Utils.findRequiredView(source, R.id.img_positive, "field 'imgPositive' and method 'onPositiveClick'");
    target.imgPositive = Utils.castView(view, R.id.img_positive, "field 'imgPositive'", ImageView.class);
    imgPositiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPositiveClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_negative, "field 'imgNegative' and method 'onNegativeClick'");
    target.imgNegative = Utils.castView(view, R.id.img_negative, "field 'imgNegative'", ImageView.class);
    imgNegativeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNegativeClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FZTopicDebateVH target = this.target;
    // A second unbind throws rather than touching fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layDebatePercent = null;
    target.tvPercentPositive = null;
    target.tvPercentNegative = null;
    target.imgPositive = null;
    target.imgNegative = null;

    // Removing each listener drops the anonymous class's reference to the holder, which would
    // otherwise stay reachable through the view.
    imgPositiveView.setOnClickListener(null);
    imgPositiveView = null;
    imgNegativeView.setOnClickListener(null);
    imgNegativeView = null;
  }
}
