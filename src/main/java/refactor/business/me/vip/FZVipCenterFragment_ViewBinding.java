/*
 * Looks up the fragment's four annotated views by id in the inflated layout and stores them in its
 * fields. It also attaches a debounced click handler to the open-VIP bar that calls onViewClicked.
 * unbind reverses this: it clears the fields and the listener, and throws IllegalStateException if
 * called a second time.
 */
package refactor.business.me.vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class FZVipCenterFragment_ViewBinding implements Unbinder {
  private FZVipCenterFragment target;

  /**
   * Kept only so unbind can detach the click listener from the same view.
   */
  private View layoutOpenVipView;

  public FZVipCenterFragment_ViewBinding(final FZVipCenterFragment target, View source) {
    this.target = target;

    View view;
    target.mSrvContent = Utils.findRequiredViewAsType(source, R.id.srv_content, "field 'mSrvContent'", FZSwipeRefreshRecyclerView.class);
    target.mTvOpenVip = Utils.findRequiredViewAsType(source, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
    // Fetched as a plain View first because it is both stored as a field and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.layout_open_vip, "field 'mLayoutOpenVip' and method 'onViewClicked'");
    target.mLayoutOpenVip = Utils.castView(view, R.id.layout_open_vip, "field 'mLayoutOpenVip'", LinearLayout.class);
    layoutOpenVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'mTvDiscount'", TextView.class);
  }

  @Override
  public void unbind() {
    FZVipCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrvContent = null;
    target.mTvOpenVip = null;
    target.mLayoutOpenVip = null;
    target.mTvDiscount = null;

    layoutOpenVipView.setOnClickListener(null);
    layoutOpenVipView = null;
  }
}
