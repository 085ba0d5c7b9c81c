/*
 * Extends the parent activity binding by wiring both title buttons to the activity's onClick
 * through debouncing listeners, keeping the views so unbind can detach them.
 */
package refactor.business.webview.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fz.peiyin.R;

public class FZWebViewNotHeadActivity_ViewBinding extends FZWebViewActivity_ViewBinding {
  private FZWebViewNotHeadActivity target;

  private View titleLeftView;

  private View titleLeftSecondView;

  public FZWebViewNotHeadActivity_ViewBinding(final FZWebViewNotHeadActivity target, View source) {
    // The parent binds the inherited views first; each button id is required, so a layout without
    // one fails here.
    super(target, source);

    this.target = target;

    View findRequiredView;
    findRequiredView = Utils.findRequiredView(source, R.id.img_title_left, "method 'onClick'");
    this.titleLeftView = findRequiredView;
    findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    findRequiredView = Utils.findRequiredView(source, R.id.img_title_left_second, "method 'onClick'");
    this.titleLeftSecondView = findRequiredView;
    findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Listeners are removed before the parent unbind runs; a second call throws because target is
    // already null.
    FZWebViewNotHeadActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    this.titleLeftView.setOnClickListener(null);
    this.titleLeftView = null;
    this.titleLeftSecondView.setOnClickListener(null);
    this.titleLeftSecondView = null;

    super.unbind();
  }
}
