/*
 * Wires FZFriendBookItemVH's avatar view: the constructor finds user_icon_iv in the item view,
 * checks it is an ImageView and stores it in the holder, and unbind clears it.
 */
package refactor.business.contact.view.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFriendBookItemVH_ViewBinding implements Unbinder {
  private FZFriendBookItemVH target;

  public FZFriendBookItemVH_ViewBinding(FZFriendBookItemVH target, View source) {
    this.target = target;

    target.mIvFriend = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'mIvFriend'", ImageView.class);
  }

  @Override
  public void unbind() {
    FZFriendBookItemVH target = this.target;
    // Because target is nulled on the first call, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFriend = null;
  }
}
