/*
 * Fills and clears the dialog's two text views for ButterKnife. The constructor looks up tv_desc
 * and tv_jump in the source view, which must contain both of them. unbind nulls both fields and
 * the stored target.
 */
package refactor.business.me.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ActiveSuccessDialog_ViewBinding implements Unbinder {
  private ActiveSuccessDialog target;

  public ActiveSuccessDialog_ViewBinding(ActiveSuccessDialog target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvJump = Utils.findRequiredViewAsType(source, R.id.tv_jump, "field 'tvJump'", TextView.class);
  }

  @Override
  public void unbind() {
    ActiveSuccessDialog target = this.target;
    // Because the target is cleared just below, a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvJump = null;
  }
}
