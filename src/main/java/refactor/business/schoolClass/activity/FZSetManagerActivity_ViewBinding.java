/*
 * Wires an FZSetManagerActivity to its layout. The constructor looks up the two text fields and
 * the OK button in source, stores them in the activity's fields, and routes button clicks to
 * onViewClicked through a debouncing listener. unbind undoes this and may run only once per
 * binding.
 */
package refactor.business.schoolClass.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSetManagerActivity_ViewBinding implements Unbinder {
  private FZSetManagerActivity target;

  private View btnOkView;

  public FZSetManagerActivity_ViewBinding(final FZSetManagerActivity target, View source) {
    this.target = target;

    View view;
    target.mEtId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'mEtId'", EditText.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'mBtnOk' and method 'onViewClicked'");
    target.mBtnOk = Utils.castView(view, R.id.btn_ok, "field 'mBtnOk'", Button.class);
    // Kept so that unbind can detach the click listener after the activity's own field has been
    // cleared.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    FZSetManagerActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtId = null;
    target.mEtName = null;
    target.mBtnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
