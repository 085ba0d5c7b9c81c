/*
 * Binds FZHomeTopicVH's RecyclerView field to the view with id recyclerView. unbind clears that
 * field and the target, and a second unbind throws IllegalStateException.
 */
package refactor.business.main.home.view.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZHomeTopicVH_ViewBinding implements Unbinder {
  private FZHomeTopicVH target;

  public FZHomeTopicVH_ViewBinding(FZHomeTopicVH target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZHomeTopicVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
