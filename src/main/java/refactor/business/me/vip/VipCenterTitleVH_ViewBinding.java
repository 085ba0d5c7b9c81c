/*
 * Fills the title, subtitle and layout fields of VipCenterTitleVH from the inflated row and clears
 * them in unbind, which throws if called a second time.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class VipCenterTitleVH_ViewBinding implements Unbinder {
  private VipCenterTitleVH target;

  public VipCenterTitleVH_ViewBinding(VipCenterTitleVH target, View source) {
    this.target = target;

    // Each lookup fails with IllegalStateException naming the field if the id is absent or the
    // view has the wrong type.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VipCenterTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches a repeat call.
    this.target = null;

    target.mTvTitle = null;
    target.mTvSubTitle = null;
    target.mLayoutTitle = null;
  }
}
