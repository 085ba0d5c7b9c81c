/*
 * Binds SeriesListFragment's tab layout and view pager by id and clears both on unbind; both views
 * are required.
 */
package refactor.business.main.seriesList;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public class SeriesListFragment_ViewBinding implements Unbinder {
  private SeriesListFragment target;

  public SeriesListFragment_ViewBinding(SeriesListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SeriesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat unbind hits the check above and throws.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
