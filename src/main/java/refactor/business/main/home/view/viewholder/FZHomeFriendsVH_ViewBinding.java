/*
 * Looks up the friends strip's required RecyclerView and stores it in the holder; unbind clears
 * that reference and throws if it is called a second time.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeFriendsVH_ViewBinding implements Unbinder {
  private FZHomeFriendsVH target;

  public FZHomeFriendsVH_ViewBinding(FZHomeFriendsVH target, View source) {
    this.target = target;

    // Throws if the layout lacks this id, and names the field in the message.
    target.recyclerViewUsers = Utils.findRequiredViewAsType(source, R.id.recyclerViewUsers, "field 'recyclerViewUsers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZHomeFriendsVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewUsers = null;
  }
}
