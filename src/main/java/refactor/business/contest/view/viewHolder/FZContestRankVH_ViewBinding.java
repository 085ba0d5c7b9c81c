/*
 * Links FZContestRankVH's avatar image and four text fields to their views by id, and clears them
 * on unbind. Each view must exist and be of the stated widget class. The order of the fields in
 * the holder does not matter here, since each one is looked up on its own by id.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestRankVH_ViewBinding implements Unbinder {
  private FZContestRankVH target;

  public FZContestRankVH_ViewBinding(FZContestRankVH target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textScore = Utils.findRequiredViewAsType(source, R.id.textScore, "field 'textScore'", TextView.class);
    target.textScoreName = Utils.findRequiredViewAsType(source, R.id.textScoreName, "field 'textScoreName'", TextView.class);
    target.textVideoName = Utils.findRequiredViewAsType(source, R.id.textVideoName, "field 'textVideoName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZContestRankVH target = this.target;
    // unbind works once; after that target is null and another call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.textUserName = null;
    target.textScore = null;
    target.textScoreName = null;
    target.textVideoName = null;
  }
}
