/*
 * Looks up the five required views of the score row, including the avatar as an AvatarView, and
 * stores them in the holder; no click listeners are set. unbind nulls the fields and may run only
 * once.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.lib.ui.widget.AvatarView;
import com.fz.peiyin.R;

public class FZRankScoreItemVH_ViewBinding implements Unbinder {
  private FZRankScoreItemVH target;

  public FZRankScoreItemVH_ViewBinding(FZRankScoreItemVH target, View source) {
    this.target = target;

    target.textRank = Utils.findRequiredViewAsType(source, R.id.textRank, "field 'textRank'", TextView.class);
    // The cast is checked against AvatarView, so a layout with a different view type under this id
    // fails at bind time.
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", AvatarView.class);
    target.textSuports = Utils.findRequiredViewAsType(source, R.id.textSuports, "field 'textSuports'", TextView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZRankScoreItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.textRank = null;
    target.imgAvatar = null;
    target.textSuports = null;
    target.textName = null;
    target.textTitle = null;
  }
}
