/*
 * Connects FZCouponPayVH's fields to views in the inflated row and routes taps on the info layout
 * to its onClick through ButterKnife's debouncing listener; unbind reverses this.
 */
package refactor.business.commonPay.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCouponPayVH_ViewBinding implements Unbinder {
  private FZCouponPayVH target;

  private View layoutInfoView;

  public FZCouponPayVH_ViewBinding(final FZCouponPayVH target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing. The info view is kept so unbind can remove its
    // click listener.
    view = Utils.findRequiredView(source, R.id.layoutInfo, "field 'mLayoutInfo' and method 'onClick'");
    target.mLayoutInfo = Utils.castView(view, R.id.layoutInfo, "field 'mLayoutInfo'", LinearLayout.class);
    layoutInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextCouponTag = Utils.findRequiredViewAsType(source, R.id.textCouponTag, "field 'mTextCouponTag'", TextView.class);
    target.mTextCouponValue = Utils.findRequiredViewAsType(source, R.id.textCouponValue, "field 'mTextCouponValue'", TextView.class);
    target.mImgChoice = Utils.findRequiredViewAsType(source, R.id.pay_coupon_choice, "field 'mImgChoice'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZCouponPayVH target = this.target;
    // A second unbind throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutInfo = null;
    target.mTextCouponTag = null;
    target.mTextCouponValue = null;
    target.mImgChoice = null;

    // Removing the listener drops the anonymous listener's reference to the holder.
    layoutInfoView.setOnClickListener(null);
    layoutInfoView = null;
  }
}
