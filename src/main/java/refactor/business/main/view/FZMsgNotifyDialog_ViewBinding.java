/*
 * Binds FZMsgNotifyDialog's views: the cancel and confirm text views are both fields and click
 * targets. Each button routes through a debouncing listener to onClick with the clicked view, so
 * the dialog's switch on view id picks the branch. unbind nulls the fields, removes both listeners
 * and throws if called twice.
 */
package refactor.business.main.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZMsgNotifyDialog_ViewBinding implements Unbinder {
  private FZMsgNotifyDialog target;

  private View cancelView;

  private View confirmView;

  public FZMsgNotifyDialog_ViewBinding(final FZMsgNotifyDialog target, View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same instance can be cast into the field, kept for unbind
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = Utils.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onClick'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title and subtitle are required views as well, so a layout missing either fails at bind
    // time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FZMsgNotifyDialog target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of touching
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.confirm = null;
    target.tvTitle = null;
    target.tvSubTitle = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
