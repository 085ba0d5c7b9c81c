package refactor.business.learnPlan.allTollPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

/**
 * Binds the title and status texts of AllTollPlanVH.
 */
public class AllTollPlanVH_ViewBinding implements Unbinder {
  private AllTollPlanVH target;

  public AllTollPlanVH_ViewBinding(AllTollPlanVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    AllTollPlanVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvStatus = null;
  }
}
