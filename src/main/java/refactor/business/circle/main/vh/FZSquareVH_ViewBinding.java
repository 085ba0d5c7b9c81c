/*
 * Finds FZSquareVH's grid and square-list container under a root view and stores them in the
 * holder's fields; unbind nulls them.
 */
package refactor.business.circle.main.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSquareVH_ViewBinding implements Unbinder {
  private FZSquareVH target;

  public FZSquareVH_ViewBinding(FZSquareVH target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'mGridView'", GridView.class);
    target.laySquareList = Utils.findRequiredViewAsType(source, R.id.lay_squarelist, "field 'laySquareList'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    FZSquareVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A second unbind throws, because the first call sets target to null.
    this.target = null;

    target.mGridView = null;
    target.laySquareList = null;
  }
}
