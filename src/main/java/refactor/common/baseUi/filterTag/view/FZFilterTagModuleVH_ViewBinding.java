/*
 * Wires the group holder to its layout. It looks up the title text, the fold arrow and the chip
 * grid by id, and routes clicks on the layoutName row to the holder's onClick. The clickable row
 * is kept in a field so that unbind can remove its listener.
 */
package refactor.common.baseUi.filterTag.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFilterTagModuleVH_ViewBinding implements Unbinder {
  private FZFilterTagModuleVH target;

  private View layoutNameView;

  public FZFilterTagModuleVH_ViewBinding(final FZFilterTagModuleVH target, View source) {
    this.target = target;

    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
    target.imgSpread = Utils.findRequiredViewAsType(source, R.id.imgSpread, "field 'imgSpread'", ImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", FZNoScrollGridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layoutName, "method 'onClick'");
    layoutNameView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap does not toggle the fold twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZFilterTagModuleVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textName = null;
    target.imgSpread = null;
    target.gridView = null;

    // Removing the click listener drops the row's reference to the holder, so the row no longer
    // calls into a holder that has been unbound.
    layoutNameView.setOnClickListener(null);
    layoutNameView = null;
  }
}
