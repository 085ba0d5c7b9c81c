/*
 * Binds the privilege detail screen's pager, join button and dot list from a root view, and routes
 * button taps to onViewClicked through a debouncing listener. unbind clears every reference and
 * the listener; a second call throws IllegalStateException.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZPrivilegeDetailActivity_ViewBinding implements Unbinder {
  private FZPrivilegeDetailActivity target;

  private View viewOpenVip;

  public FZPrivilegeDetailActivity_ViewBinding(final FZPrivilegeDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw when a view is missing or has the wrong type; the quoted text names
    // the field in that error.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_open_vip, "field 'mTvOpenVip' and method 'onViewClicked'");
    target.mTvOpenVip = Utils.castView(view, R.id.tv_open_vip, "field 'mTvOpenVip'", TextView.class);
    // Kept so unbind can remove the click listener.
    viewOpenVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRvPoint = Utils.findRequiredViewAsType(source, R.id.rv_point, "field 'mRvPoint'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZPrivilegeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mTvOpenVip = null;
    target.mRvPoint = null;

    viewOpenVip.setOnClickListener(null);
    viewOpenVip = null;
  }
}
