/*
 * Binds the fragment's annotated views and click handler. It finds the refresh view, the code
 * input and the redeem button in the inflated layout, assigns them to the fragment's fields, and
 * sends clicks on the input and the button to target.onClick through a debouncing listener. unbind
 * clears the fields, detaches both listeners and drops the target; a second call throws.
 */
package refactor.business.me.cdkey;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.ClearEditText;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZCdKeyActivateFragment_ViewBinding implements Unbinder {
  private FZCdKeyActivateFragment target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View cdkNumberClickView;

  private View redeemClickView;

  public FZCdKeyActivateFragment_ViewBinding(final FZCdKeyActivateFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, naming the field in the
    // message.
    target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.RefreshView, "field 'mRefreshView'", FZSwipeRefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cdk_number, "field 'cdkNumber' and method 'onClick'");
    target.cdkNumber = Utils.castView(view, R.id.cdk_number, "field 'cdkNumber'", ClearEditText.class);
    cdkNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRedeem, "field 'tvRedeem' and method 'onClick'");
    target.tvRedeem = Utils.castView(view, R.id.tvRedeem, "field 'tvRedeem'", TextView.class);
    redeemClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZCdKeyActivateFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshView = null;
    target.cdkNumber = null;
    target.tvRedeem = null;

    cdkNumberClickView.setOnClickListener(null);
    cdkNumberClickView = null;
    redeemClickView.setOnClickListener(null);
    redeemClickView = null;
  }
}
