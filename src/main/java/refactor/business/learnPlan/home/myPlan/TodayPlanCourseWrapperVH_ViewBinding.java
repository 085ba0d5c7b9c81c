/*
 * Finds the title, course RecyclerView and detail TextView of a TodayPlanCourseWrapperVH by id and
 * stores them on the holder before updateView uses them, and clears those fields again on unbind.
 */
package refactor.business.learnPlan.home.myPlan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class TodayPlanCourseWrapperVH_ViewBinding implements Unbinder {
  private TodayPlanCourseWrapperVH target;

  public TodayPlanCourseWrapperVH_ViewBinding(TodayPlanCourseWrapperVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // The view found under rv_course must be a RecyclerView.
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
    target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    TodayPlanCourseWrapperVH target = this.target;
    // Unbinding a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvCourse = null;
    target.mTvDetail = null;
  }
}
