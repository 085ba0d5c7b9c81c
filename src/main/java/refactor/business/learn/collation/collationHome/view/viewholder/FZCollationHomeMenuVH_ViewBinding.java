/*
 * Looks up the RecyclerView by id into FZCollationHomeMenuVH.recyclerView and sets it to null on
 * unbind. unbind may run only once; a second call throws IllegalStateException.
 */
package refactor.business.learn.collation.collationHome.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCollationHomeMenuVH_ViewBinding implements Unbinder {
  private FZCollationHomeMenuVH target;

  public FZCollationHomeMenuVH_ViewBinding(FZCollationHomeMenuVH target, View source) {
    this.target = target;

    // The lookup throws if the layout has no recyclerView id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZCollationHomeMenuVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
