/*
 * Binds the three view fields of FZJoinClassFragment to views found by id in the inflated layout,
 * and clears them again in unbind.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZClearEditText;

public class FZJoinClassFragment_ViewBinding implements Unbinder {
  private FZJoinClassFragment target;

  public FZJoinClassFragment_ViewBinding(FZJoinClassFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has the
    // wrong type, naming the field in the message.
    target.mBtnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join_class, "field 'mBtnJoin'", Button.class);
    target.mEdtCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'mEdtCode'", FZClearEditText.class);
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.my_name, "field 'mEdtName'", FZClearEditText.class);
  }

  @Override
  public void unbind() {
    FZJoinClassFragment target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnJoin = null;
    target.mEdtCode = null;
    target.mEdtName = null;
  }
}
