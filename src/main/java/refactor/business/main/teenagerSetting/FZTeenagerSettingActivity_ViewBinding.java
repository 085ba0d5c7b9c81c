/*
 * Connects FZTeenagerSettingActivity's annotated fields and its onClick handler to the views of a
 * layout. The constructor looks up each id in the source view and fails at once if a required view
 * is missing or has the wrong type. Each of the four digit boxes gets a debouncing click listener
 * that forwards to target.onClick. The box views are kept so that unbind can detach those
 * listeners. unbind also nulls every bound field and may be called only once.
 */
package refactor.business.main.teenagerSetting;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZTeenagerSettingActivity_ViewBinding implements Unbinder {
  private FZTeenagerSettingActivity target;

  /**
   * Kept only so unbind can remove the click listeners from these views.
   */
  private View textNum1View;
  private View textNum2View;
  private View textNum3View;
  private View textNum4View;

  public FZTeenagerSettingActivity_ViewBinding(final FZTeenagerSettingActivity target, View source) {
    this.target = target;

    View view;
    target.etFocus = Utils.findRequiredViewAsType(source, R.id.et_focus, "field 'etFocus'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textNum1, "field 'textNum1' and method 'onClick'");
    target.textNum1 = Utils.castView(view, R.id.textNum1, "field 'textNum1'", TextView.class);
    textNum1View = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textNum2, "field 'textNum2' and method 'onClick'");
    target.textNum2 = Utils.castView(view, R.id.textNum2, "field 'textNum2'", TextView.class);
    textNum2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textNum3, "field 'textNum3' and method 'onClick'");
    target.textNum3 = Utils.castView(view, R.id.textNum3, "field 'textNum3'", TextView.class);
    textNum3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textNum4, "field 'textNum4' and method 'onClick'");
    target.textNum4 = Utils.castView(view, R.id.textNum4, "field 'textNum4'", TextView.class);
    textNum4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.teenagerHint = Utils.findRequiredViewAsType(source, R.id.tv_teenager_hint, "field 'teenagerHint'", TextView.class);
    target.teenagerTipHint = Utils.findRequiredViewAsType(source, R.id.tv_teenager_tip_hint, "field 'teenagerTipHint'", TextView.class);
  }

  @Override
  public void unbind() {
    FZTeenagerSettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above catches any later call.
    this.target = null;

    target.etFocus = null;
    target.textNum1 = null;
    target.textNum2 = null;
    target.textNum3 = null;
    target.textNum4 = null;
    target.teenagerHint = null;
    target.teenagerTipHint = null;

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
