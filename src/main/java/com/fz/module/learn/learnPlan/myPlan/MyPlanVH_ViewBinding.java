/*
 * Connects a MyPlanVH holder to its item view. The constructor looks up five required views by id
 * and stores them in the holder's fields, and unbind clears them again, so the fields are only
 * usable between the two calls.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class MyPlanVH_ViewBinding implements Unbinder {
  private MyPlanVH target;

  public MyPlanVH_ViewBinding(MyPlanVH target, View view) {
    // The holder is kept so unbind can reach the same fields later; it also marks the binding as
    // still active.
    this.target = target;

    // Fails with an exception naming the field when the id is missing from the view or the view
    // has another type, so a layout change shows up at bind time rather than as a later null.
    target.mImgCover = Utils.findRequiredViewAsType(view, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvPlanTitle = Utils.findRequiredViewAsType(view, R.id.tv_plan_title, "field 'mTvPlanTitle'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(view, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(view, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPlanVH target = this.target;
    // A second unbind hits this check because the first one has already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable while its fields are cleared below.
    this.target = null;

    target.mImgCover = null;
    target.mTvPlanTitle = null;
    target.mTvJoinCount = null;
    target.mTvDays = null;
    target.mTvStatus = null;
  }
}
