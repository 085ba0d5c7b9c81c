/*
 * Binds FZContestCreateVH's view fields to views found in a row by id, and clears them again on
 * unbind. The constructor looks up each required view and checks its type. A missing id or a wrong
 * widget class therefore fails at bind time rather than later in updateView.
 */
package refactor.business.contest.view.viewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestCreateVH_ViewBinding implements Unbinder {
  private FZContestCreateVH target;

  public FZContestCreateVH_ViewBinding(FZContestCreateVH target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'imgAvatar'", ImageView.class);
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.textTime = Utils.findRequiredViewAsType(source, R.id.textTime, "field 'textTime'", TextView.class);
    target.textNum = Utils.findRequiredViewAsType(source, R.id.textNum, "field 'textNum'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textStatusBtn = Utils.findRequiredViewAsType(source, R.id.textStatusBtn, "field 'textStatusBtn'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    FZContestCreateVH target = this.target;
    // unbind may run only once, and a second call throws because target is already null. Clearing
    // target first also stops the binding from holding on to the view holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar = null;
    target.textName = null;
    target.textTime = null;
    target.textNum = null;
    target.textStatus = null;
    target.textStatusBtn = null;
    target.viewLine = null;
  }
}
