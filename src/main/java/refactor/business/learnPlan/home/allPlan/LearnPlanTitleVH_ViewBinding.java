/*
 * Looks up the title and see-more text views in the source view and stores them on the target
 * holder, and unbind nulls them again. Unbind also drops the target reference, so a second unbind
 * call throws IllegalStateException instead of clearing anything.
 */
package refactor.business.learnPlan.home.allPlan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LearnPlanTitleVH_ViewBinding implements Unbinder {
  private LearnPlanTitleVH target;

  public LearnPlanTitleVH_ViewBinding(LearnPlanTitleVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
  }

  @Override
  public void unbind() {
    LearnPlanTitleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSeeMore = null;
  }
}
