/*
 * Binds PurchasedCourseFragment's views and its back button. The constructor looks up each
 * required view by id, assigns it to the fragment's field and fails if a view is missing. It also
 * forwards img_back clicks to onViewClicked. unbind clears those fields and detaches the click
 * listener, and it can run only once.
 */
package refactor.business.me.purchasedCourse;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.google.android.material.tabs.TabLayout;

public class PurchasedCourseFragment_ViewBinding implements Unbinder {
  private PurchasedCourseFragment target;

  private View imgBackView;

  public PurchasedCourseFragment_ViewBinding(final PurchasedCourseFragment target, View source) {
    this.target = target;

    View view;
    target.mTvPurchasedTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchased_title, "field 'mTvPurchasedTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PurchasedCourseFragment target = this.target;
    // target acts as the bound flag: null means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPurchasedTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLayoutRoot = null;

    // The click listener holds the fragment, so detaching it drops that last reference from the
    // view.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
