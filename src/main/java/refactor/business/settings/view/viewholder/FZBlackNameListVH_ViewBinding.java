/*
 * Attaches FZBlackNameListVH's nickname and move button fields to views found under the source
 * view, and clears them again on unbind.
 */
package refactor.business.settings.view.viewholder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZBlackNameListVH_ViewBinding implements Unbinder {
  private FZBlackNameListVH target;

  public FZBlackNameListVH_ViewBinding(FZBlackNameListVH target, View source) {
    this.target = target;

    // Required lookups fail with an exception if the layout lacks the id or the view has another
    // type.
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tvNickName, "field 'tvNickName'", TextView.class);
    target.btnMove = Utils.findRequiredViewAsType(source, R.id.btn_move, "field 'btnMove'", Button.class);
  }

  @Override
  public void unbind() {
    FZBlackNameListVH target = this.target;
    // A second unbind finds target already null and throws, so a binding can be released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNickName = null;
    target.btnMove = null;
  }
}
