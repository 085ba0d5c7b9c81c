/*
 * Attaches the four achievement text views and the two button click handlers to a
 * PlanAchievementActivity, then removes them again on unbind. The constructor resolves each view
 * from the source hierarchy. It keeps the two button views so unbind can clear their listeners,
 * and it nulls the target's fields so the activity no longer holds views after teardown.
 */
package refactor.business.learnPlan.planAchievement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class PlanAchievementActivity_ViewBinding implements Unbinder {
  private PlanAchievementActivity target;

  private View viewTestAgain;

  private View viewCustom;

  /**
   * Required-view lookups fail when an id is missing from the layout. The description strings name
   * the field or method so the failure points to its source.
   */
  public PlanAchievementActivity_ViewBinding(final PlanAchievementActivity target, View source) {
    this.target = target;

    target.mTvTotalPlanDay = Utils.findRequiredViewAsType(source, R.id.tv_total_plan_day, "field 'mTvTotalPlanDay'", TextView.class);
    target.mTvTotalDubCount = Utils.findRequiredViewAsType(source, R.id.tv_total_dub_count, "field 'mTvTotalDubCount'", TextView.class);
    target.mTvCompleteProgress = Utils.findRequiredViewAsType(source, R.id.tv_complete_progress, "field 'mTvCompleteProgress'", TextView.class);
    target.mTvTotalDubDuration = Utils.findRequiredViewAsType(source, R.id.tv_total_dub_duration, "field 'mTvTotalDubDuration'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_test_again, "method 'onViewClicked'");
    viewTestAgain = view;
    // The debouncing listener drops rapid repeat taps before it forwards them to onViewClicked.
    // This keeps a double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_custom, "method 'onViewClicked'");
    viewCustom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PlanAchievementActivity target = this.target;
    // Unbind may run only once, because the cleared target acts as the guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTotalPlanDay = null;
    target.mTvTotalDubCount = null;
    target.mTvCompleteProgress = null;
    target.mTvTotalDubDuration = null;

    // Listeners are removed so the retained button views stop calling back into the activity.
    viewTestAgain.setOnClickListener(null);
    viewTestAgain = null;
    viewCustom.setOnClickListener(null);
    viewCustom = null;
  }
}
