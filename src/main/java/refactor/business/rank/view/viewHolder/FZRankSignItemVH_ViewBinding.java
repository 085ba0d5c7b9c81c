/*
 * Looks up the four required views of the sign-in row and assigns them to the holder; no click
 * listeners are set. unbind clears them and may run only once.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZRankSignItemVH_ViewBinding implements Unbinder {
  private FZRankSignItemVH target;

  public FZRankSignItemVH_ViewBinding(FZRankSignItemVH target, View source) {
    this.target = target;

    target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank, "field 'textRank'", TextView.class);
    // The avatar is cast to AvatarView, so a different view type under this id fails at bind time.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
    target.textSuports = Utils.findRequiredViewAsType(source, R.id.textSuports, "field 'textSuports'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZRankSignItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.textRank = null;
    target.imgAvatar = null;
    target.textSuports = null;
    target.textName = null;
  }
}
