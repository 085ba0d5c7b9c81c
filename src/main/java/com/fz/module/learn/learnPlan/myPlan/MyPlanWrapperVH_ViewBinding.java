/*
 * Attaches the three counter TextViews of a MyPlanWrapperVH to its item view by id and detaches
 * them in unbind. A missing or mistyped view fails at construction.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class MyPlanWrapperVH_ViewBinding implements Unbinder {
  private MyPlanWrapperVH target;

  public MyPlanWrapperVH_ViewBinding(MyPlanWrapperVH target, View view) {
    this.target = target;

    target.mTvDoingCount = Utils.findRequiredViewAsType(view, R.id.tv_doing_count, "field 'mTvDoingCount'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(view, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(view, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPlanWrapperVH target = this.target;
    // A second unbind throws, because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views.
    target.mTvDoingCount = null;
    target.mTvCompleteCount = null;
    target.mTvJoinCount = null;
  }
}
