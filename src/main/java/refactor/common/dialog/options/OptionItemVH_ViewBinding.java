/*
 * Fills OptionItemVH's four view fields from a row's view tree and nulls them on unbind.
 */
package refactor.common.dialog.options;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class OptionItemVH_ViewBinding implements Unbinder {
  private OptionItemVH target;

  public OptionItemVH_ViewBinding(OptionItemVH target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent. The first three also check the view's type, while
    // the divider is accepted as any View.
    target.mTvOptionsTitle = Utils.findRequiredViewAsType(source, R.id.mTvOptionsTitle, "field 'mTvOptionsTitle'", TextView.class);
    target.mTvOptionsSubTitle = Utils.findRequiredViewAsType(source, R.id.mTvOptionsSubTitle, "field 'mTvOptionsSubTitle'", TextView.class);
    target.mImageOptions = Utils.findRequiredViewAsType(source, R.id.mImageOptions, "field 'mImageOptions'", ImageView.class);
    target.mDivider = Utils.findRequiredView(source, R.id.mDivider, "field 'mDivider'");
  }

  @Override
  public void unbind() {
    OptionItemVH target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOptionsTitle = null;
    target.mTvOptionsSubTitle = null;
    target.mImageOptions = null;
    target.mDivider = null;
  }
}
