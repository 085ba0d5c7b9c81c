/*
 * Binds two views of FZEditDescActivity: the constructor looks up the required edit field and
 * counter text in the source view and stores them on the activity, and unbind nulls them again.
 */
package refactor.common.base;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZEditDescActivity_ViewBinding implements Unbinder {
  private FZEditDescActivity target;

  public FZEditDescActivity_ViewBinding(FZEditDescActivity target, View source) {
    this.target = target;

    target.editDesc = Utils.findRequiredViewAsType(source, R.id.editDesc, "field 'editDesc'", EditText.class);
    target.textMax = Utils.findRequiredViewAsType(source, R.id.textMax, "field 'textMax'", TextView.class);
  }

  @Override
  public void unbind() {
    FZEditDescActivity target = this.target;
    // Because target is nulled on the first unbind, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editDesc = null;
    target.textMax = null;
  }
}
