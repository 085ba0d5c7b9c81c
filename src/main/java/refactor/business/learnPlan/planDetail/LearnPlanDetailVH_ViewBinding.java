/*
 * Binds the day title and the course list of a daily-course row to its holder and clears them on
 * unbind. Each view is required, and unbinding twice throws because the first call drops the
 * target.
 */
package refactor.business.learnPlan.planDetail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanDetailVH_ViewBinding implements Unbinder {
  private LearnPlanDetailVH target;

  public LearnPlanDetailVH_ViewBinding(LearnPlanDetailVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LearnPlanDetailVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRvCourse = null;
  }
}
