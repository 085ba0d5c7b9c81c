/*
 * Connects the row holder of the level list to its views. The constructor looks up each of the
 * nine views in the given root by id and stores it in the holder's field, and unbind sets all of
 * them back to null. The two steps run in that order, once each.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZChooseLevelActivity$ChooseLevelVH_ViewBinding implements Unbinder {
  private FZChooseLevelActivity.ChooseLevelVH target;

  /**
   * Each lookup throws if the id is absent from source or the view has another type, so the row
   * layout must contain all nine ids.
   */
  public FZChooseLevelActivity$ChooseLevelVH_ViewBinding(FZChooseLevelActivity.ChooseLevelVH target,
      View source) {
    this.target = target;

    target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", TextView.class);
    target.mTvLevelRight = Utils.findRequiredViewAsType(source, R.id.tv_level_right, "field 'mTvLevelRight'", TextView.class);
    target.star1 = Utils.findRequiredViewAsType(source, R.id.star_1, "field 'star1'", ImageView.class);
    target.star2 = Utils.findRequiredViewAsType(source, R.id.star_2, "field 'star2'", ImageView.class);
    target.star3 = Utils.findRequiredViewAsType(source, R.id.star_3, "field 'star3'", ImageView.class);
    target.star4 = Utils.findRequiredViewAsType(source, R.id.star_4, "field 'star4'", ImageView.class);
    target.star5 = Utils.findRequiredViewAsType(source, R.id.star_5, "field 'star5'", ImageView.class);
    target.mRightLayout = Utils.findRequiredViewAsType(source, R.id.lv_right, "field 'mRightLayout'", LinearLayout.class);
    target.mTvDifficulty = Utils.findRequiredViewAsType(source, R.id.tv_difficulty, "field 'mTvDifficulty'", TextView.class);
  }

  @Override
  public void unbind() {
    FZChooseLevelActivity.ChooseLevelVH target = this.target;
    // A second unbind fails here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLevel = null;
    target.mTvLevelRight = null;
    target.star1 = null;
    target.star2 = null;
    target.star3 = null;
    target.star4 = null;
    target.star5 = null;
    target.mRightLayout = null;
    target.mTvDifficulty = null;
  }
}
