/*
 * Connects the FZCouponItemVH row layout to the holder's seven view fields and routes btnUse
 * clicks to target.onClick. unbind clears the fields and the click listener.
 */
package refactor.business.me.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCouponItemVH_ViewBinding implements Unbinder {
  private FZCouponItemVH target;

  private View viewBtnUse;

  public FZCouponItemVH_ViewBinding(final FZCouponItemVH target, View source) {
    this.target = target;

    View view;
    target.mTextCoupon = Utils.findRequiredViewAsType(source, R.id.textCoupon, "field 'mTextCoupon'", TextView.class);
    target.mTextTag = Utils.findRequiredViewAsType(source, R.id.textTag, "field 'mTextTag'", TextView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'mTextTitle'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'mTextTime'", TextView.class);
    target.mTextDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'mTextDesc'", TextView.class);
    // btnUse is both a field and a click target, so it is looked up once, cast to TextView, and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.btnUse, "field 'mBtnUse' and method 'onClick'");
    target.mBtnUse = Utils.castView(view, R.id.btnUse, "field 'mBtnUse'", TextView.class);
    viewBtnUse = view;
    // Debouncing drops rapid repeat taps, so openCoupon is not called twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mImgTag = Utils.findRequiredViewAsType(source, R.id.imgTag, "field 'mImgTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZCouponItemVH target = this.target;
    // Calling unbind twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextCoupon = null;
    target.mTextTag = null;
    target.mTextTitle = null;
    target.mTextTime = null;
    target.mTextDesc = null;
    target.mBtnUse = null;
    target.mImgTag = null;

    // Detaching the listener releases the anonymous listener's reference to the holder.
    viewBtnUse.setOnClickListener(null);
    viewBtnUse = null;
  }
}
