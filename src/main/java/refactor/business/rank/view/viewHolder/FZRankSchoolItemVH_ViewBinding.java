/*
 * Looks up the three required text views of the school row and assigns them to the holder's
 * fields; unbind nulls them and may run only once.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRankSchoolItemVH_ViewBinding implements Unbinder {
  private FZRankSchoolItemVH target;

  public FZRankSchoolItemVH_ViewBinding(FZRankSchoolItemVH target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or of a different type.
    target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank, "field 'textRank'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZRankSchoolItemVH target = this.target;
    // Throws on a second call, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textRank = null;
    target.textNum = null;
    target.textName = null;
  }
}
