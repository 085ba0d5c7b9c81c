/*
 * Finds recyclerView for FZRankLevelVH and throws if the id is absent from the source view. unbind
 * nulls the field once and throws IllegalStateException on a repeated call.
 */
package refactor.business.rank.view.viewHolder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZRankLevelVH_ViewBinding implements Unbinder {
  private FZRankLevelVH target;

  public FZRankLevelVH_ViewBinding(FZRankLevelVH target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZRankLevelVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
