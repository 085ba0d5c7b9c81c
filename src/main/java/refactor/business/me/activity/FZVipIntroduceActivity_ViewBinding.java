/*
 * View binder that looks up the open-VIP text view in the given root, stores it in the activity's
 * mTvOpenVip and routes its clicks to onViewClicked through a debouncing listener; unbind reverses
 * both.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipIntroduceActivity_ViewBinding implements Unbinder {
  private FZVipIntroduceActivity target;

  private View viewOpenVip;

  public FZVipIntroduceActivity_ViewBinding(final FZVipIntroduceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'mTvOpenVip' and method 'onViewClicked'");
    target.mTvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FZVipIntroduceActivity target = this.target;
    // A second unbind call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOpenVip = null;

    // Removing the listener drops its reference to the activity, which it holds through the final
    // target parameter.
    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
  }
}
