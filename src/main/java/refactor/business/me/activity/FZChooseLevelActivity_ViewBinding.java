/*
 * Binds the level screen's list view. The constructor finds it by id in source and fails if it is
 * absent or not a RecyclerView; unbind clears it and throws if called a second time.
 */
package refactor.business.me.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZChooseLevelActivity_ViewBinding implements Unbinder {
  private FZChooseLevelActivity target;

  public FZChooseLevelActivity_ViewBinding(FZChooseLevelActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FZChooseLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
