/*
 * Connects a FZVipPayPriceVH to the twelve views of its item layout and later lets them go. The
 * constructor looks up each view by id under source and stores it in the holder's matching field,
 * and unbind clears those same fields. Use it as a pair: construct it once against an inflated
 * view, then call unbind at most once.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipPayPriceVH_ViewBinding implements Unbinder {
  private FZVipPayPriceVH target;

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is absent from
   * source or the view has the wrong class, so the layout must contain all twelve ids.
   */
  public FZVipPayPriceVH_ViewBinding(FZVipPayPriceVH target, View source) {
    this.target = target;

    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_discount_price, "field 'mTvDiscountPrice'", TextView.class);
    target.mImgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'mImgCheck'", ImageView.class);
    // The two layouts, the moon split and the line are held as plain View, so any widget class is
    // accepted for these four ids.
    target.mLayoutMoon = Utils.findRequiredView(source, R.id.layout_moon, "field 'mLayoutMoon'");
    target.mLayoutNormal = Utils.findRequiredView(source, R.id.layout_normal, "field 'mLayoutNormal'");
    target.mTvMoonDiscountPrice = Utils.findRequiredViewAsType(source, R.id.tv_moon_discount_price, "field 'mTvMoonDiscountPrice'", TextView.class);
    target.mTvMoonDesc = Utils.findRequiredViewAsType(source, R.id.tv_moon_desc, "field 'mTvMoonDesc'", TextView.class);
    target.mImgCheckMoon = Utils.findRequiredViewAsType(source, R.id.img_check_moon, "field 'mImgCheckMoon'", ImageView.class);
    target.mViewMoonSplit = Utils.findRequiredView(source, R.id.view_moon_split, "field 'mViewMoonSplit'");
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    FZVipPayPriceVH target = this.target;
    // A second call finds target already null and throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTime = null;
    target.mTvDiscountPrice = null;
    target.mImgCheck = null;
    target.mLayoutMoon = null;
    target.mLayoutNormal = null;
    target.mTvMoonDiscountPrice = null;
    target.mTvMoonDesc = null;
    target.mImgCheckMoon = null;
    target.mViewMoonSplit = null;
    target.mViewLine = null;
    target.mTvDiscount = null;
    target.mTvPrice = null;
  }
}
