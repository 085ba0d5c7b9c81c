/*
 * Fills the fragment's root layout, tab strip and pager fields from an inflated view, then clears
 * them on unbind. Each view is looked up by id, and a missing id or a view of the wrong class
 * makes the lookup throw at bind time.
 */
package refactor.business.recordCourse.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public class FZTVsHomeFragment_ViewBinding implements Unbinder {
  private FZTVsHomeFragment target;

  public FZTVsHomeFragment_ViewBinding(FZTVsHomeFragment target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    FZTVsHomeFragment target = this.target;
    // Clearing the target first means a second unbind call fails here instead of silently nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
