/*
 * Binds the plan detail fragment's list and its join button, whose click forwards to
 * onViewClicked. Unbind clears both fields and the click listener, and throws if called twice.
 */
package refactor.business.learnPlan.planDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.RefreshView.FZSwipeRefreshRecyclerView;

public class LearnPlanDetailFragment_ViewBinding implements Unbinder {
  private LearnPlanDetailFragment target;

  private View viewJoinLearnPlan;

  public LearnPlanDetailFragment_ViewBinding(final LearnPlanDetailFragment target, View source) {
    this.target = target;

    target.mRvPlan = Utils.findRequiredViewAsType(source, R.id.rv_plan, "field 'mRvPlan'", FZSwipeRefreshRecyclerView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_join_learn_plan, "field 'mTvJoinLearnPlan' and method 'onViewClicked'");
    target.mTvJoinLearnPlan = Utils.castView(view, R.id.tv_join_learn_plan, "field 'mTvJoinLearnPlan'", TextView.class);
    viewJoinLearnPlan = view;
    // Debouncing drops rapid repeat taps, so a double tap cannot start two join requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LearnPlanDetailFragment target = this.target;
    // The cleared target guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPlan = null;
    target.mTvJoinLearnPlan = null;

    // Removing the listener stops the retained button from calling into a destroyed fragment.
    viewJoinLearnPlan.setOnClickListener(null);
    viewJoinLearnPlan = null;
  }
}
