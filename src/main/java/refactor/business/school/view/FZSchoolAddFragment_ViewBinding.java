/*
 * Performs the ButterKnife binding for FZSchoolAddFragment. It finds the three fields in the
 * inflated view and forwards clicks on textSave and layoutAddress to onClick through debouncing
 * listeners. The clicked views are kept so unbind can detach their listeners and null the fields,
 * and unbind may run only once.
 */
package refactor.business.school.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZSchoolAddFragment_ViewBinding implements Unbinder {
  private FZSchoolAddFragment target;

  private View viewLayoutAddress;

  private View viewTextSave;

  public FZSchoolAddFragment_ViewBinding(final FZSchoolAddFragment target, View source) {
    this.target = target;

    View view;
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.editName, "field 'editName'", EditText.class);
    // textSave is both a field and a click target, so it is found once and then cast.
    // layoutAddress is only a click target and has no field.
    view = Utils.findRequiredView(source, R.id.textSave, "field 'textSave' and method 'onClick'");
    target.textSave = Utils.castView(view, R.id.textSave, "field 'textSave'", TextView.class);
    viewTextSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddress, "method 'onClick'");
    viewLayoutAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZSchoolAddFragment target = this.target;
    // A second unbind throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textAddress = null;
    target.editName = null;
    target.textSave = null;

    viewTextSave.setOnClickListener(null);
    viewTextSave = null;
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
  }
}
