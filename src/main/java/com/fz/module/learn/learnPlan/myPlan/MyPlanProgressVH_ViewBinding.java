/*
 * Looks up the progress row's bar and two labels by ID, failing with the field name if any is
 * missing or of the wrong type, and clears them on unbind. unbind works once; a second call throws
 * IllegalStateException.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class MyPlanProgressVH_ViewBinding implements Unbinder {
  private MyPlanProgressVH target;

  public MyPlanProgressVH_ViewBinding(MyPlanProgressVH target, View source) {
    this.target = target;

    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mTvCompleteProgress = Utils.findRequiredViewAsType(source, R.id.tv_complete_progress, "field 'mTvCompleteProgress'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPlanProgressVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's view fields are null and must not be updated.
    target.mProgress = null;
    target.mTvCompleteProgress = null;
    target.mTvCompleteCount = null;
  }
}
