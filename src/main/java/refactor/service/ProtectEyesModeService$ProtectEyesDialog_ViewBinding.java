/*
 * Connects a ProtectEyesDialog to its layout. The constructor finds the rest-time TextView into
 * mTvRestTime and routes clicks on tv_i_know to onViewClicked through a debouncing listener. Both
 * lookups are required, so a missing view fails with an exception. unbind clears the field and the
 * listener.
 */
package refactor.service;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class ProtectEyesModeService$ProtectEyesDialog_ViewBinding implements Unbinder {
  private ProtectEyesModeService.ProtectEyesDialog target;

  private View clickView;

  public ProtectEyesModeService$ProtectEyesDialog_ViewBinding(
      ProtectEyesModeService.ProtectEyesDialog target, View source) {
    this.target = target;

    target.mTvRestTime = Utils.findRequiredViewAsType(source, R.id.tv_rest_time, "field 'mTvRestTime'", TextView.class);
    clickView = Utils.findRequiredView(source, R.id.tv_i_know, "method 'onViewClicked'");
    clickView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProtectEyesModeService.ProtectEyesDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRestTime = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
