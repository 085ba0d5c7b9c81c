/*
 * Binds FZContestDescActivity's textCode and textDesc fields from the given root view and sends
 * long-clicks on textCode to the activity's onLongClick. The boolean that onLongClick returns
 * tells Android whether the long-click was consumed. unbind clears both fields and the listener,
 * and it can succeed only once per binding.
 */
package refactor.business.contest.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZContestDescActivity_ViewBinding implements Unbinder {
  private FZContestDescActivity target;

  /**
   * Kept only so that unbind can detach the long-click listener from the same view.
   */
  private View viewTextCode;

  public FZContestDescActivity_ViewBinding(final FZContestDescActivity target, View source) {
    this.target = target;

    View view = Utils.findRequiredView(source, R.id.textCode, "field 'textCode' and method 'onLongClick'");
    target.textCode = Utils.castView(view, R.id.textCode, "field 'textCode'", TextView.class);
    viewTextCode = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onLongClick(p0);
      }
    });
    target.textDesc = Utils.findRequiredViewAsType(source, R.id.textDesc, "field 'textDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    FZContestDescActivity target = this.target;
    // The field is set to null on the first call, so a second unbind reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textCode = null;
    target.textDesc = null;

    viewTextCode.setOnLongClickListener(null);
    viewTextCode = null;
  }
}
