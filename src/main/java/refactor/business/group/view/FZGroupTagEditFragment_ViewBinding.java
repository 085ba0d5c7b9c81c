/*
 * Binds the grid_view view from the given root into the fragment's mGridView as an
 * FZNoScrollGridView, and unbind later clears that field and the held target.
 */
package refactor.business.group.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZNoScrollGridView;

public class FZGroupTagEditFragment_ViewBinding implements Unbinder {
  private FZGroupTagEditFragment target;

  public FZGroupTagEditFragment_ViewBinding(FZGroupTagEditFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", FZNoScrollGridView.class);
  }

  @Override
  public void unbind() {
    FZGroupTagEditFragment target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
