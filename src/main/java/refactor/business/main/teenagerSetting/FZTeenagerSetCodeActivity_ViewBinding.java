/*
 * Finds the activity's views inside a given root view and assigns them to its fields. It also
 * connects the four digit boxes to the activity's onClick through debouncing listeners. The box
 * views are kept here as well, so unbind can detach those listeners after the activity's fields
 * are cleared. unbind works only once; a second call throws IllegalStateException.
 */
package refactor.business.main.teenagerSetting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTeenagerSetCodeActivity_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind, which makes it the marker that the bindings are already cleared.
   */
  private FZTeenagerSetCodeActivity target;

  /**
   * Separate references are needed because unbind nulls the activity's fields before removing the
   * listeners.
   */
  private View textNum1View;
  private View textNum2View;
  private View textNum3View;
  private View textNum4View;

  public FZTeenagerSetCodeActivity_ViewBinding(final FZTeenagerSetCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view has another type, so the layout must provide
    // every bound view.
    target.etFocus = Utils.findRequiredViewAsType(source, R.id.et_focus, "field 'etFocus'", EditText.class);
    // The description string only feeds the error message, naming the field and click method tied
    // to this id.
    view = Utils.findRequiredView(source, R.id.textNum1, "field 'textNum1' and method 'onClick'");
    target.textNum1 = Utils.castView(view, R.id.textNum1, "field 'textNum1'", TextView.class);
    textNum1View = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding the view to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textNum2, "field 'textNum2' and method 'onClick'");
    target.textNum2 = Utils.castView(view, R.id.textNum2, "field 'textNum2'", TextView.class);
    textNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textNum3, "field 'textNum3' and method 'onClick'");
    target.textNum3 = Utils.castView(view, R.id.textNum3, "field 'textNum3'", TextView.class);
    textNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textNum4, "field 'textNum4' and method 'onClick'");
    target.textNum4 = Utils.castView(view, R.id.textNum4, "field 'textNum4'", TextView.class);
    textNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutEnterCode = Utils.findRequiredViewAsType(source, R.id.layout_enter_code, "field 'layoutEnterCode'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FZTeenagerSetCodeActivity target = this.target;
    // Guards against a second unbind, since target is already null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFocus = null;
    target.textNum1 = null;
    target.textNum2 = null;
    target.textNum3 = null;
    target.textNum4 = null;
    target.layoutEnterCode = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // callbacks.
    textNum1View.setOnClickListener(null);
    textNum1View = null;
    textNum2View.setOnClickListener(null);
    textNum2View = null;
    textNum3View.setOnClickListener(null);
    textNum3View = null;
    textNum4View.setOnClickListener(null);
    textNum4View = null;
  }
}
