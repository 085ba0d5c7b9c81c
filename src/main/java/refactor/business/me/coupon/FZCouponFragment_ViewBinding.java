/*
 * Binds the coupon fragment's tab bar and pager fields from the inflated layout, failing at once
 * if either id is missing, and clears them on unbind.
 */
package refactor.business.me.coupon;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.FZTopTabBar;

public class FZCouponFragment_ViewBinding implements Unbinder {
  private FZCouponFragment target;

  @UiThread
  public FZCouponFragment_ViewBinding(FZCouponFragment target, View source) {
    this.target = target;

    target.mTopTabBar = Utils
        .findRequiredViewAsType(source, R.id.topBar, "field 'mTopTabBar'", FZTopTabBar.class);
    target.mViewPager = Utils
        .findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FZCouponFragment target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTabBar = null;
    target.mViewPager = null;
  }
}
