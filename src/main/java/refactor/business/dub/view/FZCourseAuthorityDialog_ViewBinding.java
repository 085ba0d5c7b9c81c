/*
 * ButterKnife binding for FZCourseAuthorityDialog. The constructor finds the required textOk view
 * and routes its clicks to target.onClick through a debouncing listener, keeping the view so that
 * unbind can detach the listener. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package refactor.business.dub.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZCourseAuthorityDialog_ViewBinding implements Unbinder {
  private FZCourseAuthorityDialog target;

  private View viewTextOk;

  public FZCourseAuthorityDialog_ViewBinding(final FZCourseAuthorityDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if textOk is missing from the layout; the quoted text names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.textOk, "method 'onClick'");
    viewTextOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FZCourseAuthorityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewTextOk.setOnClickListener(null);
    viewTextOk = null;
  }
}
