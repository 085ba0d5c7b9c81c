/*
 * Fills LevelVH's six view fields from the inflated row with findRequiredViewAsType. That call
 * fails if an id is missing or has the wrong type, and names the field in its message. unbind
 * nulls those fields and the held target. A second call to unbind throws IllegalStateException
 * because the target is already cleared.
 */
package refactor.business.learnPlan.learnPlanTest.customPlan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class LevelVH_ViewBinding implements Unbinder {
  private LevelVH target;

  public LevelVH_ViewBinding(LevelVH target, View source) {
    this.target = target;

    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvLevelTitle = Utils.findRequiredViewAsType(source, R.id.tv_level_title, "field 'mTvLevelTitle'", TextView.class);
    target.mLayoutLevel = Utils.findRequiredViewAsType(source, R.id.layout_level, "field 'mLayoutLevel'", LinearLayout.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mTvDescription'", TextView.class);
    target.mImgSelected = Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'mImgSelected'", ImageView.class);
    target.mImgSelectedBg = Utils.findRequiredViewAsType(source, R.id.img_selected_bg, "field 'mImgSelectedBg'", ImageView.class);
  }

  @Override
  public void unbind() {
    LevelVH target = this.target;
    // Nulling target before the fields makes unbind one-shot; any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvLevelTitle = null;
    target.mLayoutLevel = null;
    target.mTvDescription = null;
    target.mImgSelected = null;
    target.mImgSelectedBg = null;
  }
}
