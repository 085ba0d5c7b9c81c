/*
 * Connects a TodayPlanCourseWrapperVH to its item view by finding the title, course list and
 * detail views by id. unbind later clears those references. A view that is missing or of the wrong
 * type fails during construction.
 */
package com.fz.module.learn.learnPlan.myPlan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.module.learn.R;

public class TodayPlanCourseWrapperVH_ViewBinding implements Unbinder {
  private TodayPlanCourseWrapperVH target;

  public TodayPlanCourseWrapperVH_ViewBinding(TodayPlanCourseWrapperVH target, View view) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(view, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayPlanCourseWrapperVH target = this.target;
    // Guards against unbinding twice: the target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder no longer references views from the item.
    target.mTvTitle = null;
    target.mRvCourse = null;
    target.mTvDetail = null;
  }
}
