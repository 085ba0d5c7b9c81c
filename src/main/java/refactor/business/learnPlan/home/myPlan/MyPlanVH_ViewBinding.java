/*
 * Looks up the five views a MyPlanVH needs inside its item view and stores them on the holder's
 * fields, then clears those fields again on unbind. The constructor must run before the holder
 * reads any of these fields, and unbind may run only once.
 */
package refactor.business.learnPlan.home.myPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class MyPlanVH_ViewBinding implements Unbinder {
  private MyPlanVH target;

  public MyPlanVH_ViewBinding(MyPlanVH target, View source) {
    this.target = target;

    target.mImgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'mImgCover'", ImageView.class);
    target.mTvPlanTitle = Utils.findRequiredViewAsType(source, R.id.tv_plan_title, "field 'mTvPlanTitle'", TextView.class);
    target.mTvJoinCount = Utils.findRequiredViewAsType(source, R.id.tv_join_count, "field 'mTvJoinCount'", TextView.class);
    target.mTvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'mTvDays'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPlanVH target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgCover = null;
    target.mTvPlanTitle = null;
    target.mTvJoinCount = null;
    target.mTvDays = null;
    target.mTvStatus = null;
  }
}
