/*
 * Assigns FZMyWalletBillVH's seven view fields from the bill row layout, checking each view's
 * type, and clears them all again on unbind. The holder is referenced by its raw type, so one
 * binding class serves the holder for any bill type parameter.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMyWalletBillVH_ViewBinding implements Unbinder {
  private FZMyWalletBillVH target;

  public FZMyWalletBillVH_ViewBinding(FZMyWalletBillVH target, View source) {
    this.target = target;

    target.mTvTitleTime = Utils.findRequiredViewAsType(source, R.id.tv_title_time, "field 'mTvTitleTime'", TextView.class);
    target.mImgType = Utils.findRequiredViewAsType(source, R.id.img_type, "field 'mImgType'", ImageView.class);
    target.mTvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'mTvBillType'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'mTvCreateTime'", TextView.class);
    target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
    // The line view is fetched without a type check because the holder keeps it as a plain View.
    target.mViewItemLine = Utils.findRequiredView(source, R.id.view_item_line, "field 'mViewItemLine'");
  }

  @Override
  public void unbind() {
    FZMyWalletBillVH target = this.target;
    // A second unbind throws, since the first already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitleTime = null;
    target.mImgType = null;
    target.mTvBillType = null;
    target.mTvMoney = null;
    target.mTvCreateTime = null;
    target.mLayoutInfo = null;
    target.mViewItemLine = null;
  }
}
