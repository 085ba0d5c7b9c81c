/*
 * Looks up the tab layout and view pager in the inflated view and assigns them to the fragment's
 * fields; unbind nulls those fields and drops the target.
 */
package refactor.business.main.album;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public class AlbumListFragment_ViewBinding implements Unbinder {
  private AlbumListFragment target;

  public AlbumListFragment_ViewBinding(AlbumListFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AlbumListFragment target = this.target;
    // A second unbind call throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
