/*
 * Fills FZContestPersonVH's title, see-more and two divider fields from the section view by id,
 * checking the type of each TextView, and releases them on unbind.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestPersonVH_ViewBinding implements Unbinder {
  private FZContestPersonVH target;

  public FZContestPersonVH_ViewBinding(FZContestPersonVH target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvSeeMore = Utils.findRequiredViewAsType(source, R.id.tv_see_more, "field 'mTvSeeMore'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
  }

  @Override
  public void unbind() {
    FZContestPersonVH target = this.target;
    // unbind works only once and a repeated call throws. target is set to null before the fields,
    // so the binding no longer refers to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvSeeMore = null;
    target.mLine1 = null;
    target.mLine2 = null;
  }
}
