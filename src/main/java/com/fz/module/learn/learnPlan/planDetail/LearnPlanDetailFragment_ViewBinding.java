/*
 * Binds the fragment's list and join button by id and sends clicks on the button to onViewClicked
 * through a debouncing listener. unbind clears both fields and detaches the listener, and throws
 * if called a second time.
 */
package com.fz.module.learn.learnPlan.planDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.lib.ui.refreshview.SwipeRefreshLayout.SwipeRefreshRecyclerView;
import com.fz.module.learn.R;

public class LearnPlanDetailFragment_ViewBinding implements Unbinder {
  private LearnPlanDetailFragment target;

  private View joinLearnPlanView;

  public LearnPlanDetailFragment_ViewBinding(final LearnPlanDetailFragment target, View source) {
    this.target = target;

    target.mSrvPlan = Utils.findRequiredViewAsType(source, R.id.srv_plan, "field 'mSrvPlan'", SwipeRefreshRecyclerView.class);
    View view;
    // A single lookup serves both the field and the click handler, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.tv_join_learn_plan, "field 'mTvJoinLearnPlan' and method 'onViewClicked'");
    target.mTvJoinLearnPlan = Utils.castView(view, R.id.tv_join_learn_plan, "field 'mTvJoinLearnPlan'", TextView.class);
    // Kept so unbind can remove the click listener after the target's field is cleared.
    joinLearnPlanView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSrvPlan = null;
    target.mTvJoinLearnPlan = null;

    joinLearnPlanView.setOnClickListener(null);
    joinLearnPlanView = null;
  }
}
