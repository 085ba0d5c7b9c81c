/*
 * Assigns FZNewFmMultiVH3's root layout field by id, failing if the view is absent or not a
 * LinearLayout, and nulls it on unbind, which throws if called twice.
 */
package refactor.business.newFm.view.viewholder;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZNewFmMultiVH3_ViewBinding implements Unbinder {
  private FZNewFmMultiVH3 target;

  public FZNewFmMultiVH3_ViewBinding(FZNewFmMultiVH3 target, View source) {
    this.target = target;

    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZNewFmMultiVH3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
  }
}
