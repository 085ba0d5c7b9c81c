/*
 * Connects CustomPlanFragment's annotated view fields to the views in its inflated layout and
 * wires the start button to onViewClicked; ButterKnife.bind in the fragment returns this Unbinder.
 * Each lookup is required, so a missing id or a wrong view type fails at bind time instead of
 * leaving a null field. unbind reverses the binding once: it nulls each field, detaches the
 * button's listener and rejects a second call.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.view.IndicatorView;
import com.fz.peiyin.R;

import refactor.common.baseUi.FZSetDubCountSeekBar;

public class CustomPlanFragment_ViewBinding implements Unbinder {
  private CustomPlanFragment target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View startButton;

  public CustomPlanFragment_ViewBinding(final CustomPlanFragment target, View source) {
    this.target = target;

    target.mTvCurrentLevel = Utils.findRequiredViewAsType(source, R.id.tv_current_level, "field 'mTvCurrentLevel'", TextView.class);
    target.mTvNextLevel = Utils.findRequiredViewAsType(source, R.id.tv_next_level, "field 'mTvNextLevel'", TextView.class);
    target.mVpLevel = Utils.findRequiredViewAsType(source, R.id.vp_level, "field 'mVpLevel'", ViewPager.class);
    target.mViewIndicator = Utils.findRequiredViewAsType(source, R.id.view_indicator, "field 'mViewIndicator'", IndicatorView.class);
    target.mTvDubCount = Utils.findRequiredViewAsType(source, R.id.tv_dub_count, "field 'mTvDubCount'", TextView.class);
    target.mTvCompleteDay = Utils.findRequiredViewAsType(source, R.id.tv_complete_day, "field 'mTvCompleteDay'", TextView.class);
    target.mViewSetDubCount = Utils.findRequiredViewAsType(source, R.id.view_set_dub_count, "field 'mViewSetDubCount'", FZSetDubCountSeekBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_start_dub_plan, "field 'mTvStartDubPlan' and method 'onViewClicked'");
    target.mTvStartDubPlan = Utils.castView(view, R.id.tv_start_dub_plan, "field 'mTvStartDubPlan'", TextView.class);
    startButton = view;
    // A debounced listener, so a quick second tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mLayoutProgress = Utils.findRequiredView(source, R.id.layout_progress, "field 'mLayoutProgress'");
    target.mLayoutContent = Utils.findRequiredView(source, R.id.layout_content, "field 'mLayoutContent'");
  }

  @Override
  public void unbind() {
    CustomPlanFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCurrentLevel = null;
    target.mTvNextLevel = null;
    target.mVpLevel = null;
    target.mViewIndicator = null;
    target.mTvDubCount = null;
    target.mTvCompleteDay = null;
    target.mViewSetDubCount = null;
    target.mTvStartDubPlan = null;
    target.mLayoutProgress = null;
    target.mLayoutContent = null;

    // Drops the listener so the button no longer refers to the fragment.
    startButton.setOnClickListener(null);
    startButton = null;
  }
}
