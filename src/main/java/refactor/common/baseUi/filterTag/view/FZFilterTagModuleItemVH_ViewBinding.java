/*
 * Connects the chip holder's textName field to the R.id.textName view in the item layout, and
 * clears that field again on unbind.
 */
package refactor.common.baseUi.filterTag.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFilterTagModuleItemVH_ViewBinding implements Unbinder {
  private FZFilterTagModuleItemVH target;

  public FZFilterTagModuleItemVH_ViewBinding(FZFilterTagModuleItemVH target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZFilterTagModuleItemVH target = this.target;
    // target is set to null by the first unbind, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
  }
}
