/*
 * Binds the invite screen's root layout and code field. The constructor finds each by id in source
 * and fails if one is missing or of another type; unbind clears both and throws if called twice.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZInvitaleActivity_ViewBinding implements Unbinder {
  private FZInvitaleActivity target;

  public FZInvitaleActivity_ViewBinding(FZInvitaleActivity target, View source) {
    this.target = target;

    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layoutRoot, "field 'layoutRoot'", RelativeLayout.class);
    target.editCode = Utils.findRequiredViewAsType(source, R.id.editCode, "field 'editCode'", EditText.class);
  }

  @Override
  public void unbind() {
    FZInvitaleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutRoot = null;
    target.editCode = null;
  }
}
