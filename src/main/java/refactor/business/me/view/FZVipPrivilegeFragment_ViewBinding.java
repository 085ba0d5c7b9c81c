/*
 * Assigns the privilege fragment's RecyclerView from the inflated view by its rv_root id and nulls
 * it on unbind. The lookup throws if the id is missing or is not a RecyclerView.
 */
package refactor.business.me.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZVipPrivilegeFragment_ViewBinding implements Unbinder {
  private FZVipPrivilegeFragment target;

  public FZVipPrivilegeFragment_ViewBinding(FZVipPrivilegeFragment target, View source) {
    this.target = target;

    target.mRvRoot = Utils.findRequiredViewAsType(source, R.id.rv_root, "field 'mRvRoot'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZVipPrivilegeFragment target = this.target;
    // The first unbind clears target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRoot = null;
  }
}
