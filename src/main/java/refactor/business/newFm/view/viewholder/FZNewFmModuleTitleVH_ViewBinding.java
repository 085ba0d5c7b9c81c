/*
 * Connects FZNewFmModuleTitleVH's four view fields to the views of an inflated layout and releases
 * them again. The constructor looks each view up by id and casts it, failing if a view is absent
 * or of another type; unbind nulls the same fields and may run only once.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZNewFmModuleTitleVH_ViewBinding implements Unbinder {
  private FZNewFmModuleTitleVH target;

  public FZNewFmModuleTitleVH_ViewBinding(FZNewFmModuleTitleVH target, View source) {
    this.target = target;

    target.mModuleLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_module_title, "field 'mModuleLayoutTitle'", LinearLayout.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZNewFmModuleTitleVH target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mModuleLayoutTitle = null;
    target.mLayoutTitle = null;
    target.mTvTitle = null;
    target.mIvMore = null;
  }
}
