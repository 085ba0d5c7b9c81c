/*
 * Assigns FZContestNewsVH's cover, avatar and name fields from the tile view by id, checking that
 * each one is the expected widget type, and sets them back to null on unbind.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestNewsVH_ViewBinding implements Unbinder {
  private FZContestNewsVH target;

  public FZContestNewsVH_ViewBinding(FZContestNewsVH target, View source) {
    this.target = target;

    target.imgCover = Utils.findRequiredViewAsType(source, R.id.imgCover, "field 'imgCover'", ImageView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZContestNewsVH target = this.target;
    // A second unbind throws, because the first call clears target before it resets the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCover = null;
    target.imgAvatar = null;
    target.textName = null;
  }
}
