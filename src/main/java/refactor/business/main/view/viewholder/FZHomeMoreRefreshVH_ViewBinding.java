/*
 * Looks up the six view fields of an FZHomeMoreRefreshVH from its inflated layout and sets them to
 * null again on unbind. Every lookup is required, so a missing id throws at construction.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeMoreRefreshVH_ViewBinding implements Unbinder {
  private FZHomeMoreRefreshVH target;

  public FZHomeMoreRefreshVH_ViewBinding(FZHomeMoreRefreshVH target, View source) {
    this.target = target;

    target.mLayoutMore = Utils.findRequiredViewAsType(source, R.id.layout_more, "field 'mLayoutMore'", RelativeLayout.class);
    target.mTvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'mTvRefresh'", TextView.class);
    // The divider is kept as a plain View, so only the presence of viewLine is checked, not its
    // class.
    target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
    target.mPbRefresh = Utils.findRequiredViewAsType(source, R.id.pb_refresh, "field 'mPbRefresh'", ProgressBar.class);
    target.mLayoutRefresh = Utils.findRequiredViewAsType(source, R.id.layout_refresh, "field 'mLayoutRefresh'", RelativeLayout.class);
    target.mTextMore = Utils.findRequiredViewAsType(source, R.id.textMore, "field 'mTextMore'", TextView.class);
  }

  @Override
  public void unbind() {
    FZHomeMoreRefreshVH target = this.target;
    // Once unbound, target is null, a further unbind throws, and the binding holds no reference to
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutMore = null;
    target.mTvRefresh = null;
    target.mViewLine = null;
    target.mPbRefresh = null;
    target.mLayoutRefresh = null;
    target.mTextMore = null;
  }
}
