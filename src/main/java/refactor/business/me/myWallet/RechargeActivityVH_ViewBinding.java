/*
 * Binds RechargeActivityVH's mTvPrice to the tv_price view of an item; findRequiredViewAsType
 * fails when that view is missing. unbind clears the field and throws IllegalStateException if it
 * is called a second time.
 */
package refactor.business.me.myWallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class RechargeActivityVH_ViewBinding implements Unbinder {
  private RechargeActivityVH target;

  public RechargeActivityVH_ViewBinding(RechargeActivityVH target, View source) {
    this.target = target;

    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    RechargeActivityVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPrice = null;
  }
}
