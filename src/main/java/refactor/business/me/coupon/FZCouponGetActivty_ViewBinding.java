/*
 * Connects the FZCouponGetActivty layout to its fields and click handler. The constructor looks up
 * the five display views by id, and routes clicks on the "see", "use" and root views to
 * target.onClick through debouncing listeners. unbind reverses this.
 */
package refactor.business.me.coupon;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCouponGetActivty_ViewBinding implements Unbinder {
  private FZCouponGetActivty target;

  private View viewTextSee;

  private View viewTextUse;

  private View viewLayoutRoot;

  /**
   * Each findRequired call fails if the view is missing or has the wrong type, so the layout must
   * contain all eight ids. The three click views are kept in fields so unbind can detach their
   * listeners.
   */
  public FZCouponGetActivty_ViewBinding(final FZCouponGetActivty target, View source) {
    this.target = target;

    View view;
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layoutInfo, "field 'mLayoutInfo'", LinearLayout.class);
    target.mTextCoupon = Utils.findRequiredViewAsType(source, R.id.textCoupon, "field 'mTextCoupon'", TextView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'mTextDesc'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'mTextTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textSee, "method 'onClick'");
    viewTextSee = view;
    // The debouncing listener absorbs rapid repeat taps, so a double tap does not start the list
    // screen or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.textUse, "method 'onClick'");
    viewTextUse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutRoot, "method 'onClick'");
    viewLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZCouponGetActivty target = this.target;
    // Unbinding is allowed only once; a second call throws because target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so that a repeated unbind fails right away.
    this.target = null;

    target.mProgress = null;
    target.mLayoutInfo = null;
    target.mTextCoupon = null;
    target.mTextDesc = null;
    target.mTextTime = null;

    // Detaching listeners removes the references to the activity that the anonymous listeners
    // hold.
    viewTextSee.setOnClickListener(null);
    viewTextSee = null;
    viewTextUse.setOnClickListener(null);
    viewTextUse = null;
    viewLayoutRoot.setOnClickListener(null);
    viewLayoutRoot = null;
  }
}
