/*
 * Binds the fans screen's search field by id from source, failing if it is missing or not an
 * EditText. unbind clears it and throws when called a second time.
 */
package refactor.business.me.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMyFansActivity_ViewBinding implements Unbinder {
  private FZMyFansActivity target;

  public FZMyFansActivity_ViewBinding(FZMyFansActivity target, View source) {
    this.target = target;

    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
  }

  @Override
  public void unbind() {
    FZMyFansActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
  }
}
