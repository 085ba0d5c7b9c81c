/*
 * Sets FZContestUsersVH's avatar, name and id fields from the row view by id, checking the type of
 * each, and sets them to null on unbind.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestUsersVH_ViewBinding implements Unbinder {
  private FZContestUsersVH target;

  public FZContestUsersVH_ViewBinding(FZContestUsersVH target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
    target.textId = Utils.findRequiredViewAsType(source, R.id.textId, "field 'textId'", TextView.class);
  }

  @Override
  public void unbind() {
    FZContestUsersVH target = this.target;
    // Calling unbind twice throws, because the first call clears target before it resets the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.textUserName = null;
    target.textId = null;
  }
}
