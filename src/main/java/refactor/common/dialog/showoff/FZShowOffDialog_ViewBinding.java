/*
 * Connects FZShowOffDialog to its views. The constructor looks up the required container and
 * button in the source view and sends debounced button clicks to target.onClick. unbind undoes
 * both steps and may run only once.
 */
package refactor.common.dialog.showoff;

import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZShowOffDialog_ViewBinding implements Unbinder {
  private FZShowOffDialog target;

  private View showOffView;

  public FZShowOffDialog_ViewBinding(FZShowOffDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or of the wrong type, so a layout without the container fails at
    // bind time.
    target.mLayoutContainer = Utils.findRequiredViewAsType(source, R.id.mLayoutContainer, "field 'mLayoutContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mBtnShowOff, "method 'onClick'");
    showOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    FZShowOffDialog target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContainer = null;

    // Removing the listener stops the button from holding a reference to the dialog.
    showOffView.setOnClickListener(null);
    showOffView = null;
  }
}
