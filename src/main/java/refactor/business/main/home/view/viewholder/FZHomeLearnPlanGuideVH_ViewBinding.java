/*
 * Finds the required guideLearn view in the inflated layout, stores it on FZHomeLearnPlanGuideVH,
 * and clears it again on unbind. unbind may be called only once.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeLearnPlanGuideVH_ViewBinding implements Unbinder {
  private FZHomeLearnPlanGuideVH target;

  public FZHomeLearnPlanGuideVH_ViewBinding(FZHomeLearnPlanGuideVH target, View source) {
    this.target = target;

    target.guideLearn = Utils.findRequiredViewAsType(source, R.id.guideLearn, "field 'guideLearn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FZHomeLearnPlanGuideVH target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideLearn = null;
  }
}
