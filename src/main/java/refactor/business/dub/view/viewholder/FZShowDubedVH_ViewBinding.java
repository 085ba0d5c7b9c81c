/*
 * ButterKnife binding for FZShowDubedVH. It finds the required RecyclerView in the source view and
 * stores it in the holder. unbind clears it, and a second unbind throws IllegalStateException.
 */
package refactor.business.dub.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowDubedVH_ViewBinding implements Unbinder {
  private FZShowDubedVH target;

  public FZShowDubedVH_ViewBinding(FZShowDubedVH target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZShowDubedVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
