/*
 * Finds each of the course cell's six annotated views by id and stores it in the holder's matching
 * field; unbind sets those fields back to null. A second unbind throws IllegalStateException,
 * because the target is cleared on the first.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class VipCenterCourseVH_ViewBinding implements Unbinder {
  private VipCenterCourseVH target;

  public VipCenterCourseVH_ViewBinding(VipCenterCourseVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    // Cast as FrameLayout to match the field. findView then resizes it through
    // LinearLayout.LayoutParams, so its parent in the layout is expected to be a LinearLayout.
    target.mLayoutCover = Utils.findRequiredViewAsType(source, R.id.layout_cover, "field 'mLayoutCover'", FrameLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'mTvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    VipCenterCourseVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mImgIcon = null;
    target.mTvCount = null;
    target.mLayoutCover = null;
    target.mTvTitle = null;
    target.mTvSubTitle = null;
  }
}
