/*
 * Assigns FZHomeShowFragment's pager and tab layout from the inflated root, failing fast if either
 * id is missing or has the wrong type; unbind nulls both and throws if called twice.
 */
package refactor.business.main.home.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public class FZHomeShowFragment_ViewBinding implements Unbinder {
  private FZHomeShowFragment target;

  public FZHomeShowFragment_ViewBinding(FZHomeShowFragment target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", FZHomeViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    FZHomeShowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
