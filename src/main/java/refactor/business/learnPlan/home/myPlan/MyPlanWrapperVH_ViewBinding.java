/*
 * Finds the three count TextViews of a MyPlanWrapperVH by id and assigns them to the holder, and
 * on unbind sets them to null so the holder no longer refers to those views.
 */
package refactor.business.learnPlan.home.myPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class MyPlanWrapperVH_ViewBinding implements Unbinder {
  private MyPlanWrapperVH target;

  public MyPlanWrapperVH_ViewBinding(MyPlanWrapperVH target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing from source.
    target.mTvDoingCount = Utils.findRequiredViewAsType(source, R.id.tv_doing_count, "field 'mTvDoingCount'", TextView.class);
    target.mTvCompleteCount = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'mTvCompleteCount'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPlanWrapperVH target = this.target;
    // Calling unbind twice throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDoingCount = null;
    target.mTvCompleteCount = null;
    target.mTvJoinCount = null;
  }
}
