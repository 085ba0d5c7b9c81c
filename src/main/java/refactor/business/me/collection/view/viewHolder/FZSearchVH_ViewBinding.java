/*
 * Binds the search view holder's edit field and cancel text to its fields, and sends clicks on the
 * cancel text and the edit layout to its onClick through debouncing listeners. The constructor
 * needs a source view holding all three ids. unbind undoes this once, and a second call throws.
 */
package refactor.business.me.collection.view.viewHolder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

import refactor.common.baseUi.widget.FZClearEditText;

public class FZSearchVH_ViewBinding implements Unbinder {
  private FZSearchVH target;

  /**
   * Kept only so unbind can take the click listener back off the edit layout, which has no field
   * on the target.
   */
  private View layoutEditView;

  private View textCancleView;

  @UiThread
  public FZSearchVH_ViewBinding(final FZSearchVH target, View source) {
    this.target = target;

    target.editSearch = Utils
        .findRequiredViewAsType(source, R.id.editSearch, "field 'editSearch'", FZClearEditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textCancle, "field 'textCancle' and method 'onClick'");
    target.textCancle = Utils.castView(view, R.id.textCancle, "field 'textCancle'", TextView.class);
    textCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit layout is looked up only for its clicks and is never stored on the target.
    view = Utils.findRequiredView(source, R.id.layoutEdit, "method 'onClick'");
    layoutEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FZSearchVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editSearch = null;
    target.textCancle = null;

    // Listeners are removed before the view references are dropped, so later taps no longer reach
    // the released target.
    textCancleView.setOnClickListener(null);
    textCancleView = null;
    layoutEditView.setOnClickListener(null);
    layoutEditView = null;
  }
}
