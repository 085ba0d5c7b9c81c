/*
 * Binds the footer holder's recyclerView from the inflated view and clears it on unbind; the typed
 * lookup fails at bind time if the id is missing or the view is not a RecyclerView.
 */
package refactor.business.me.subscribe.view.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSubscribeFootVH_ViewBinding implements Unbinder {
  private FZSubscribeFootVH target;

  public FZSubscribeFootVH_ViewBinding(FZSubscribeFootVH target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZSubscribeFootVH target = this.target;
    // The target field doubles as the bound flag, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
