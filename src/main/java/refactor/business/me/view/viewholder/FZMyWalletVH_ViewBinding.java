/*
 * Binds FZMyWalletVH's balance text and recharge button, and forwards debounced recharge clicks to
 * onViewClicked. The button is also kept in rechargeView, so unbind can remove its listener after
 * nulling the fields.
 */
package refactor.business.me.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMyWalletVH_ViewBinding implements Unbinder {
  private FZMyWalletVH target;

  private View rechargeView;

  public FZMyWalletVH_ViewBinding(final FZMyWalletVH target, View source) {
    this.target = target;

    View view;
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_recharge, "field 'mBtnRecharge' and method 'onViewClicked'");
    // castView checks that the view found above is a Button, so one lookup serves both the field
    // and the click listener.
    target.mBtnRecharge = Utils.castView(view, R.id.btn_recharge, "field 'mBtnRecharge'", Button.class);
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FZMyWalletVH target = this.target;
    // Throws on a repeated unbind, because target is nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMoney = null;
    target.mBtnRecharge = null;

    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
