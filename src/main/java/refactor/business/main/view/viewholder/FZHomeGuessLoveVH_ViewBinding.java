/*
 * Looks up the single root layout of an FZHomeGuessLoveVH into mLayoutRoot and nulls it again on
 * unbind. A missing layout_root id throws at construction, and a second unbind throws because
 * target is already cleared.
 */
package refactor.business.main.view.viewholder;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeGuessLoveVH_ViewBinding implements Unbinder {
  private FZHomeGuessLoveVH target;

  public FZHomeGuessLoveVH_ViewBinding(FZHomeGuessLoveVH target, View source) {
    this.target = target;

    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FZHomeGuessLoveVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutRoot = null;
  }
}
