/*
 * Connects the student fragment to its layout. The constructor finds the invite-code field, the
 * name field and the join button by id, throwing if any is missing or has another type. unbind
 * sets them back to null; target is cleared first, so a second unbind throws.
 */
package refactor.business.schoolClass.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZClassChooseStudentFragment_ViewBinding implements Unbinder {
  private FZClassChooseStudentFragment target;

  public FZClassChooseStudentFragment_ViewBinding(FZClassChooseStudentFragment target,
      View source) {
    this.target = target;

    target.mEditInviteCode = Utils.findRequiredViewAsType(source, R.id.edit_invite_code, "field 'mEditInviteCode'", EditText.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mBtnJoinClass = Utils.findRequiredViewAsType(source, R.id.btn_join_class, "field 'mBtnJoinClass'", Button.class);
  }

  @Override
  public void unbind() {
    FZClassChooseStudentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditInviteCode = null;
    target.mEditName = null;
    target.mBtnJoinClass = null;
  }
}
