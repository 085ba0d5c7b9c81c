/*
 * Binds the tip row holder's liveView and textName fields to views found by id in the row layout.
 * unbind clears both fields and can run only once.
 */
package refactor.common.baseUi.filterTag.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZFilterTagTipItemVH_ViewBinding implements Unbinder {
  private FZFilterTagTipItemVH target;

  public FZFilterTagTipItemVH_ViewBinding(FZFilterTagTipItemVH target, View source) {
    this.target = target;

    // liveView is looked up as a plain View, so the layout may use any view type with that id.
    // findRequiredView throws if the id is missing.
    target.liveView = Utils.findRequiredView(source, R.id.liveView, "field 'liveView'");
    target.textName = Utils.findRequiredViewAsType(source, R.id.textName, "field 'textName'", TextView.class);
  }

  @Override
  public void unbind() {
    FZFilterTagTipItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.liveView = null;
    target.textName = null;
  }
}
