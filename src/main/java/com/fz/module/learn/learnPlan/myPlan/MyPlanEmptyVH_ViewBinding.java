/*
 * Finds MyPlanEmptyVH's views by ID, attaches the add-plan click handler, and undoes both on
 * unbind. The clicked view is kept in a field because unbind must remove the listener from that
 * exact view.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class MyPlanEmptyVH_ViewBinding implements Unbinder {
  private MyPlanEmptyVH target;

  private View addNewPlanView;

  public MyPlanEmptyVH_ViewBinding(final MyPlanEmptyVH target, View source) {
    this.target = target;

    View view;
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    // The add-plan view is fetched once as a plain View, so the same reference can be cast into
    // the field and also receive the listener.
    view = Utils.findRequiredView(source, R.id.layout_add_new_plan, "field 'mLayoutAddNewPlan' and method 'onViewClicked'");
    target.mLayoutAddNewPlan = Utils.castView(view, R.id.layout_add_new_plan, "field 'mLayoutAddNewPlan'", LinearLayout.class);
    addNewPlanView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so quick repeated taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mImgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'mImgEmpty'", ImageView.class);
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, R.id.layout_empty, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyPlanEmptyVH target = this.target;
    // Unbinding twice throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTip = null;
    target.mLayoutAddNewPlan = null;
    target.mImgEmpty = null;
    target.mLayoutEmpty = null;

    // Removing the listener stops taps on a still-attached view from reaching the released holder.
    addNewPlanView.setOnClickListener(null);
    addNewPlanView = null;
  }
}
