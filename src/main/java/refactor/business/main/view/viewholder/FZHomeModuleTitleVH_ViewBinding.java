/*
 * Fills the five view fields of an FZHomeModuleTitleVH from its inflated layout and nulls them on
 * unbind. Each lookup is required and typed, so a missing id or a view of the wrong class throws
 * when the binding is created.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeModuleTitleVH_ViewBinding implements Unbinder {
  private FZHomeModuleTitleVH target;

  public FZHomeModuleTitleVH_ViewBinding(FZHomeModuleTitleVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    target.mPbRefresh = Utils.findRequiredViewAsType(source, R.id.pb_refresh, "field 'mPbRefresh'", ProgressBar.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", RelativeLayout.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    FZHomeModuleTitleVH target = this.target;
    // Calling unbind twice throws, because the first call clears target before nulling the
    // holder's fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvMore = null;
    target.mPbRefresh = null;
    target.mLayoutRefresh = null;
    target.mTvRefresh = null;
  }
}
