/*
 * Assigns the row's RecyclerView to the holder when built, and nulls it on the first unbind; any
 * later unbind throws.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZNatureVH_ViewBinding implements Unbinder {
  private FZNatureVH target;

  public FZNatureVH_ViewBinding(FZNatureVH target, View source) {
    this.target = target;

    // Throws if the layout has no recyclerView view of type RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZNatureVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
