/*
 * Wires FZFriendBookVH's horizontal list: the constructor finds horizontial_lv in the row view,
 * checks it is a HorizontalListViewNew and stores it in the holder, and unbind nulls that field.
 */
package refactor.business.contact.view.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;
import com.prilavex.peiyin.view.HorizontalListViewNew;

public class FZFriendBookVH_ViewBinding implements Unbinder {
  private FZFriendBookVH target;

  public FZFriendBookVH_ViewBinding(FZFriendBookVH target, View source) {
    this.target = target;

    target.mHorListView = Utils.findRequiredViewAsType(source, R.id.horizontial_lv, "field 'mHorListView'", HorizontalListViewNew.class);
  }

  @Override
  public void unbind() {
    FZFriendBookVH target = this.target;
    // Clearing target first makes any later unbind throw instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHorListView = null;
  }
}
