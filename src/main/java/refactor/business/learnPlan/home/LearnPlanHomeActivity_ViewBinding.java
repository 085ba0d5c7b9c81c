/*
 * Binds the activity's layout views and click handlers from a source view, and undoes this in
 * unbind. Each required lookup fails when the id is missing or the view has the wrong type. Both
 * buttons go through debounced listeners to onViewClicked.
 */
package refactor.business.learnPlan.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.fz.peiyin.R;

public class LearnPlanHomeActivity_ViewBinding implements Unbinder {
  private LearnPlanHomeActivity target;

  /**
   * Kept so unbind can remove this view's click listener; manageView is kept for the same reason.
   */
  private View imgBackView;

  private View manageView;

  public LearnPlanHomeActivity_ViewBinding(final LearnPlanHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mLayoutAllPlan = Utils.findRequiredViewAsType(source, R.id.layout_all_plan, "field 'mLayoutAllPlan'", FrameLayout.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mLayoutHasPlan = Utils.findRequiredViewAsType(source, R.id.layout_has_plan, "field 'mLayoutHasPlan'", LinearLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, so rapid
    // repeated taps do not run onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_manage, "method 'onViewClicked'");
    manageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LearnPlanHomeActivity target = this.target;
    // Unbinding works only once: the target is cleared first, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutAllPlan = null;
    target.mTabs = null;
    target.mViewPager = null;
    target.mLayoutHasPlan = null;
    target.mLayoutRoot = null;

    // The listeners capture the activity, so removing them stops these views from referencing it.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    manageView.setOnClickListener(null);
    manageView = null;
  }
}
