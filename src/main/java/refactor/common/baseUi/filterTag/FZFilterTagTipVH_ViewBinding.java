/*
 * Binds the tip strip's RecyclerView by required id at construction and clears that field on
 * unbind. There are no listeners to detach, and a repeated unbind throws because the target is
 * already null.
 */
package refactor.common.baseUi.filterTag;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFilterTagTipVH_ViewBinding implements Unbinder {
  private FZFilterTagTipVH target;

  public FZFilterTagTipVH_ViewBinding(FZFilterTagTipVH target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZFilterTagTipVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
