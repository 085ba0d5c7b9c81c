/*
 * Wires the header views into VipCenterHeadVH and connects the open-VIP area to onViewClicked. The
 * constructor finds each required view by id and type. unbind nulls those fields, detaches the
 * click listener and forgets the target, and it throws if it has already run.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class VipCenterHeadVH_ViewBinding implements Unbinder {
  private VipCenterHeadVH target;

  /**
   * Kept so unbind can remove the listener installed here.
   */
  private View viewLayoutOpenVip;

  public VipCenterHeadVH_ViewBinding(final VipCenterHeadVH target, View source) {
    this.target = target;

    View view;
    target.mImgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'mImgHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mTvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvManage = Utils.findRequiredViewAsType(source, R.id.tv_manage, "field 'mTvManage'", TextView.class);
    target.mImgVipCrown = Utils.findRequiredViewAsType(source, R.id.img_vip_crown, "field 'mImgVipCrown'", ImageView.class);
    // The quoted text names the method in the error raised if layout_open_vip is missing.
    view = Utils.findRequiredView(source, R.id.layout_open_vip, "method 'onViewClicked'");
    viewLayoutOpenVip = view;
    // DebouncingOnClickListener drops further clicks until the first one is handled, so rapid taps
    // call onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    VipCenterHeadVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgHead = null;
    target.mTvName = null;
    target.mTvTip = null;
    target.mTvOpenVip = null;
    target.mTvDiscount = null;
    target.mTvManage = null;
    target.mImgVipCrown = null;

    // Detaching the listener stops a late click from reaching a holder whose fields are now null.
    viewLayoutOpenVip.setOnClickListener(null);
    viewLayoutOpenVip = null;
  }
}
